package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout whose two child views have no bound values. h() only clears the flags.
 */
public class ItemTextBinding extends IconTextBinding {

    @Nullable
    private static final ViewDataBinding.d_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values 1 and 2 are the bindings slots cast in the private constructor.
        sViewsWithIds.put(2131231251, 1);
        sViewsWithIds.put(2131231834, 2);
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * -1 keeps o() true until h() first clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemTextBinding(@Nullable androidx.databinding.f bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot read, bindings[2].
        this(bindingComponent, root, t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTextBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        y(root);
        q();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            // Only bit 1 is used here, because this layout has no bound listener.
            this.mDirtyFlags = 1L;
        }
        w();
    }

    @Override
    protected void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
