package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the frame list layout. The root slot 0 is the inherited frameView, so this class keeps no
 * separate mRoot.
 */
public class FrameListBinding extends RecyclerTabBinding {

    @Nullable
    private static final ViewDataBinding.d_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values 1 to 4 are the bindings slots cast in the private constructor.
        sViewsWithIds.put(2131231711, 1);
        sViewsWithIds.put(2131231599, 2);
        sViewsWithIds.put(2131231701, 3);
        sViewsWithIds.put(2131231506, 4);
    }

    private long mDirtyFlags = -1L;

    public FrameListBinding(@Nullable androidx.databinding.f bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot read, bindings[4].
        this(bindingComponent, root, t(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrameListBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // frameView is the root view, so this clears the root's tag.
        this.frameView.setTag(null);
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
            this.mDirtyFlags = 2L;
        }
        w();
    }

    @Override
    protected void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * The listener is ignored. Nothing is stored and no flag is set, so h() binds nothing.
     */
    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
    }
}
