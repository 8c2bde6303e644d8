/*
 * Binds the third certification layout, which holds three copies of the same included image layout
 * and three clickable views, all driven by one click listener. The public constructor maps the
 * inflated tree into a 26-slot array and passes it to the private constructor. The private
 * constructor assigns typed slots, clears binding tags and calls invalidateAll. Dirty state lives
 * in dirtyFlags: bit 8 records a listener change and bit 16 a full invalidation, and
 * executeBindings acts when either is set. Each pass also runs the three included bindings, and
 * hasPendingBindings and invalidateAll cover them as well.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.MyNestedScrollView;

public class UserFragmentNurseCertification3BindingImpl extends UserFragmentNurseCertification3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // All three includes sit inside slot 1 and fill slots 5, 6 and 7, which become flImage1 to
        // flImage3; 26 matches the mapBindings size.
        includes = new ViewDataBinding.IncludedLayouts(26);
        includes.setIncludes(1
            , new String[]{"user_layout_up_image", "user_layout_up_image", "user_layout_up_image"}
            , new int[]{5, 6, 7}
            , new int[]{R.layout.user_layout_up_image, R.layout.user_layout_up_image, R.layout.user_layout_up_image});
        // Views found by resource id, mapped to slots 8 to 25; slots 0 to 4 come from binding
        // tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_view, 8);
        viewIdMap.put(R.id.base_load_v, 9);
        viewIdMap.put(R.id.menu_date_view, 10);
        viewIdMap.put(R.id.menu_day_view, 11);
        viewIdMap.put(R.id.menu_time_view, 12);
        viewIdMap.put(R.id.title_layout, 13);
        viewIdMap.put(R.id.title_check, 14);
        viewIdMap.put(R.id.title_edit_text, 15);
        viewIdMap.put(R.id.content_check, 16);
        viewIdMap.put(R.id.content_edit_text, 17);
        viewIdMap.put(R.id.other_check, 18);
        viewIdMap.put(R.id.other_edit_text, 19);
        viewIdMap.put(R.id.other_title_layout, 20);
        viewIdMap.put(R.id.other_type_check, 21);
        viewIdMap.put(R.id.other_check_text, 22);
        viewIdMap.put(R.id.other_type_edit, 23);
        viewIdMap.put(R.id.other_type_edit_text, 24);
        viewIdMap.put(R.id.other_week_text, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // listeners
    private DetailClickWrapper clickWrapper;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 16.
     */
    private long dirtyFlags = -1L;
    public UserFragmentNurseCertification3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The order of the 26-slot array must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        // This local shadows the field, which is reached through this.dirtyFlags below.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any bits set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickValue = this.onClick;
        DetailClickWrapper onClickAndroidViewViewOnClickListener = null;

        // 24 is 8 | 16. Example: setOnClick sets 8, and 8 & 24 is 8, so the listener is wrapped;
        // invalidateAll sets 16, which also passes.
        if ((dirtyFlags & 24) != 0) {

            if (onClickValue != null) {
                // setup OnClickListener object.
                if (this.clickWrapper == null) {
                    // Created once and reused; later passes only retarget it.
                    this.clickWrapper = new DetailClickWrapper();
                }
                onClickAndroidViewViewOnClickListener = this.clickWrapper.wrap(onClickValue);
            }
        }
        // With a null listener the wrapper reference stays null and the three views lose their
        // click handlers; the included bindings always get the raw listener.
        if ((dirtyFlags & 24) != 0) {

            this.btBack.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btNext.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.flImage1.setOnClick(onClickValue);
            this.flImage2.setOnClick(onClickValue);
            this.flImage3.setOnClick(onClickValue);
            this.tvProvince.setOnClickListener(onClickAndroidViewViewOnClickListener);
        }
        // Each included binding runs its own pending work in the same pass, in the order 1, 2, 3.
        ViewDataBinding.executeBindingsOn(flImage1);
        ViewDataBinding.executeBindingsOn(flImage2);
        ViewDataBinding.executeBindingsOn(flImage3);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes the whole binding pending.
        if (flImage1.hasPendingBindings()) {
            return true;
        }
        if (flImage2.hasPendingBindings()) {
            return true;
        }
        if (flImage3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which the 24 mask in executeBindings includes.
            dirtyFlags = 16;
        }
        // Each included binding keeps separate flags, so all three are invalidated.
        flImage1.invalidateAll();
        flImage2.invalidateAll();
        flImage3.invalidateAll();
        requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Stored before the flag is set; bit 8 then marks the change, and requestRebind schedules
        // the pass.
        this.onClick = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    
    private UserFragmentNurseCertification3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3; bindings[5] to bindings[7] are the included bindings, and the slots
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (MyNestedScrollView) bindings[9]
            , (com.library.view.roundcorners.RCTextView) bindings[3]
            , (com.library.view.roundcorners.RCTextView) bindings[4]
            , (com.library.view.roundcorners.RCTextView) bindings[10]
            , (com.library.view.roundcorners.RCTextView) bindings[11]
            , (com.library.view.roundcorners.RCTextView) bindings[12]
            , (EditText) bindings[23]
            , (EditText) bindings[19]
            , (EditText) bindings[25]
            , (EditText) bindings[15]
            , (EditText) bindings[17]
            , (com.drarivia.relieved.databinding.UserLayoutUpImageBinding) bindings[5]
            , (com.drarivia.relieved.databinding.UserLayoutUpImageBinding) bindings[6]
            , (com.drarivia.relieved.databinding.UserLayoutUpImageBinding) bindings[7]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (com.library.view.roundcorners.RCView) bindings[13]
            );
        // Clears the binding tags only on the views that carried them.
        this.btBack.setTag(null);
        this.btNext.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvProvince.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned.
        invalidateAll();
    }
    // Listener Stub Implementations
    public static class DetailClickWrapper implements View.OnClickListener{
        private View.OnClickListener listener;
        /**
         * Overwrites the target, so views already holding this wrapper forward to the new
         * listener; a null target returns null instead of the wrapper.
         */
        public DetailClickWrapper wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged.
            this.listener.onClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.onClick is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no local field change sets a dirty bit.
        return false;
    }
}
