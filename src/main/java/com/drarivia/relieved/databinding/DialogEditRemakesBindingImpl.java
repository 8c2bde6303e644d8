/*
 * Connects one click listener to the title and icon views of the edit dialog. setOnClick stores
 * the listener, ORs in dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings swaps the flags to zero under the lock. When either bit is set, it wraps a
 * non-null listener in a reused ProfileClickWrapper and installs that wrapper, or null, on both
 * views.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class DialogEditRemakesBindingImpl extends DialogEditRemakesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The description, edit field and name view are found by id and fill slots 3, 4 and 5;
        // slots 1 and 2 hold the icon and title, whose tags the constructor clears.
        viewIdMap.put(R.id.desc, 3);
        viewIdMap.put(R.id.editText, 4);
        viewIdMap.put(R.id.name, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // listeners
    private ProfileClickWrapper clickWrapper;

    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long dirtyFlags = -1L;
    public DialogEditRemakesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        // This local shadows the field of the same name, so the field is read and reset through
        // this.dirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickValue = this.onClick;
        ProfileClickWrapper onClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers bits 0x1 and 0x2. For example, a fresh binding holds 2, and 2 & 3 = 2, so
        // the listener is applied on the first pass.
        if ((dirtyFlags & 3) != 0) {

            if (onClickValue != null) {
                // setup OnClickListener object.
                if (this.clickWrapper == null) {
                    this.clickWrapper = new ProfileClickWrapper();
                }
                onClickAndroidViewViewOnClickListener = this.clickWrapper.wrap(onClickValue);
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // A null listener leaves the wrapper variable null, which removes any listener set
            // earlier on both views.
            this.titleView.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.iconView.setOnClickListener(onClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    
    private DialogEditRemakesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCTextView) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind so both click listeners are set, or cleared, on the first
        // executeBindings.
        invalidateAll();
    }
    // Listener Stub Implementations
    public static class ProfileClickWrapper implements View.OnClickListener{
        private View.OnClickListener listener;
        public ProfileClickWrapper wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
