/*
 * Binds the second certification layout: one included image layout plus three clickable views that
 * share a single listener. The public constructor maps the inflated tree into a 16-slot array. The
 * private constructor hands typed slots to the base class, clears binding tags and marks
 * everything dirty. setOnClick and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits; when 0x2 or 0x4 is set, it pushes
 * a reusable delegate to the views and the raw listener to the included binding.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;
import com.library.BR;

public class UserFragmentNurseCertification2BindingImpl extends UserFragmentNurseCertification2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout sits inside slot 1, and its binding fills slot 5, which becomes
        // flImage. Size 16 matches the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"user_layout_up_image"},
            new int[] {5},
            new int[] {R.layout.user_layout_up_image});
        // Views located by resource id, each assigned the slot the constructor reads; slots 0 to 4
        // come from binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.base_load_v, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        sViewsWithIds.put(R.id.line_2, 9);
        sViewsWithIds.put(R.id.circular_1, 10);
        sViewsWithIds.put(R.id.circular_2, 11);
        sViewsWithIds.put(R.id.circular_3, 12);
        sViewsWithIds.put(R.id.v_bg, 13);
        sViewsWithIds.put(R.id.title_Job, 14);
        sViewsWithIds.put(R.id.iv_Job_arrow, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Created on the first pass that has a listener and reused afterwards.
     */
    private DelegatingClickListener clickHandler;

    // Forwards clicks to the bound listener; setListener returns null when there is none.
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        /**
         * Overwrites the previous target, so views already holding this delegate start forwarding
         * to the new listener at once.
         */
        public DelegatingClickListener setListener(android.view.View.OnClickListener listener_1) {
            listener = listener_1;
            return (listener_1 == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged.
            listener.onClick(view);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public UserFragmentNurseCertification2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indexes in the 16-element array must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserFragmentNurseCertification2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; bindings[5] is the included binding, and the slots follow the base
        // constructor's parameter order, so bindings[4] becomes btNext and bindings[2] becomes
        // tvJob.
        super(bindingComponent, root, 1
            , (com.library.view.MyNestedScrollView) bindings[7]
            , (com.library.view.roundcorners.RCTextView) bindings[3]
            , (com.library.view.roundcorners.RCTextView) bindings[4]
            , (com.library.view.roundcorners.RCTextView) bindings[10]
            , (com.library.view.roundcorners.RCTextView) bindings[11]
            , (com.library.view.roundcorners.RCTextView) bindings[12]
            , (com.drarivia.relieved.databinding.UserLayoutUpImageBinding) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.library.view.roundcorners.RCView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.library.view.roundcorners.RCView) bindings[13]
            );
        // Only the views that carried binding tags have them cleared here.
        this.nameText.setTag(null);
        this.btNext.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvJob.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask, so the next pass reapplies the listener even
                // when none was ever set.
                mDirtyFlags = 0x4L;
        }
        // The included binding tracks its own flags, so it must be invalidated too.
        flImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (flImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            // Bit 0x2 marks the listener change; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps any bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = clickListener;
        android.view.View.OnClickListener onClickBindVar0 = null;

        // Example: after setOnClick(l) the flags are 0x2, 0x2 & 0x6 is nonzero and l is non-null,
        // so the delegate wraps l; with a null listener onClickBindVar0 stays null.
        if ((dirtyFlags & 0x6L) != 0 && onClick != null) {
            if(clickHandler == null){
                clickHandler = new DelegatingClickListener();
            }
            onClickBindVar0 = clickHandler.setListener(onClick);
        }
        // A null onClickBindVar0 removes the click handlers from the three views; flImage always
        // receives the raw listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameText.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.btNext.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.flImage.setOnClick(onClick);
            this.tvJob.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
        }
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(flImage);
    }

    /* flag mapping
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false; a value that is not a View.OnClickListener fails at the cast.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no local field change marks this binding dirty.
        return false;
    }
}
