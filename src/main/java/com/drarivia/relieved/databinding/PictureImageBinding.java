package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

/**
 * Binds a layout with a single image view in slot 1. No value is bound.
 */
public class PictureImageBinding extends ImageBinding {

    @Nullable
    private static final ViewDataBinding.d_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.image to slot 1, which is cast to ImageView in the private constructor.
        sViewsWithIds.put(R.id.image, 1);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * -1 makes o() true until h() first clears it.
     */
    private long mDirtyFlags = -1L;

    public PictureImageBinding(@Nullable androidx.databinding.f bindingComponent, @NonNull View root) {
        // 2 covers slot 0, the root, and slot 1, the image.
        this(bindingComponent, root, t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PictureImageBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        y(root);
        // This runs after mRoot is assigned.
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
     * The listener is dropped. No field or flag changes.
     */
    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
    }
}
