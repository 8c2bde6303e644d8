/*
 * Concrete binding for the route map layout. Construction maps thirteen views into an array, hands
 * twelve of them to the parent, keeps the root and marks everything dirty. setOnClick stores a
 * listener and sets a dirty bit. executeBindings takes and clears the bits under the lock and, if
 * either is set, gives six views one shared DelegatingClickListener, or clears their listeners
 * when the stored listener is null. The map, cards, radio group and divider get no bound values.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.R;
import com.library.BR;

public class TaskFragmentRouteMapBindingImpl extends TaskFragmentRouteMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 7 to 12; slot 0 is the root and slots 1 to 6 are the tagged
        // views that receive the click listener. Slot 12 takes its id from the imported R class,
        // not the app's own R.
        sViewsWithIds.put(com.drarivia.relieved.R.id.map_mv, 7);
        sViewsWithIds.put(com.drarivia.relieved.R.id.cv_condition, 8);
        sViewsWithIds.put(com.drarivia.relieved.R.id.rg_time, 9);
        sViewsWithIds.put(com.drarivia.relieved.R.id.rb_today, 10);
        sViewsWithIds.put(com.drarivia.relieved.R.id.rb_tomorrow, 11);
        sViewsWithIds.put(R.id.icon, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private DelegatingClickListener clickHandler;

    // Forwards clicks to the bound listener; setListener returns null when there is none.
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener to clear it.
         */
        public DelegatingClickListener setListener(android.view.View.OnClickListener listener_1) {
            listener = listener_1;
            return (listener_1 == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to views only after a non-null target was set, so listener is populated
            // whenever a click arrives.
            listener.onClick(view);
        }
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public TaskFragmentRouteMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots match indices 0 through 12 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TaskFragmentRouteMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.amap.api.maps.TextureMapView) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            );
        // Clears the binding marker tags on the six views that take the listener.
        this.coverImage.setTag(null);
        this.markerIcon.setTag(null);
        this.btLocation.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.locationIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, so the 0x3 test in executeBindings passes
                // even if setOnClick was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.onClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = onClickListener;
        android.view.View.OnClickListener onClickBindVar0 = null;

        // Mask 0x3 covers the onClick bit and the full-refresh bit; with a null listener
        // onClickBindVar0 stays null and the views below lose their listener.
        if ((dirtyFlags & 0x3L) != 0 && onClick != null) {
            if(clickHandler == null){
                clickHandler = new DelegatingClickListener();
            }
            onClickBindVar0 = clickHandler.setListener(onClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views share one delegate, so the listener has to tell them apart by the view
            // passed to onClick.
            this.coverImage.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.markerIcon.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.btLocation.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.nameText.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.addressText.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.locationIcon.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
        }
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller the variable was not applied here.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
