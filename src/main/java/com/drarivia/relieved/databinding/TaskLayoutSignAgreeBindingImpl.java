/*
 * Binds a FrameLayout-rooted consent layout so that one onClick listener fires on both btGoSeeing
 * and btGoSign. setOnClick stores the listener in the base class field, sets bit 0 and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags under the
 * lock. It then wraps a non-null listener in a reused ActionClickWrapper and gives the same
 * wrapper, or null, to both buttons. The handler can tell the buttons apart only through the View
 * passed to onClick.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class TaskLayoutSignAgreeBindingImpl extends TaskLayoutSignAgreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 3 to 5 come from ids. Slots 0 to 2, the root and the two buttons, come from
        // binding tags, which the constructor then clears.
        viewIdMap.put(R.id.arrow_image_view, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.title_informed_consent, 5);
    }
    // listeners
    private ActionClickWrapper clickWrapper;

    private long dirtyFlags = -1L;
    public TaskLayoutSignAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local dirtyFlags shadows the field, so this. is needed to read and clear the
            // shared state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickValue = this.onClick;
        ActionClickWrapper onClickAndroidViewViewOnClickListener = null;

        // Mask 3 selects bit 0 (onClick changed) and bit 1 (full rebind). Example: right after
        // construction the flags are 2, so both buttons get bound, to null if no listener was set
        // yet.
        if ((dirtyFlags & 3) != 0) {

            if (onClickValue != null) {
                // setup OnClickListener object.
                if (this.clickWrapper == null) {
                    this.clickWrapper = new ActionClickWrapper();
                }
                // wrap returns null for a null listener, so the buttons never get a wrapper that
                // would forward to null.
                onClickAndroidViewViewOnClickListener = this.clickWrapper.wrap(onClickValue);
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // Both buttons share one wrapper instance, so a new listener takes effect on both at
            // once.
            this.btGoSeeing.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btGoSign.setOnClickListener(onClickAndroidViewViewOnClickListener);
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
            // Plain assignment is enough, because bit 1 alone falls inside the mask of 3 that
            // executeBindings checks.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            // Locked so the bit is not lost if executeBindings is copying and clearing the flags
            // on another thread.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    
    private TaskLayoutSignAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order the base constructor declares, and the casts fix which slot
        // each field gets. A change to the layout's bound views must be matched here.
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCView) bindings[3]
            , (com.library.view.roundcorners.RCTextView) bindings[2]
            , (com.library.view.roundcorners.RCTextView) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.btGoSeeing.setTag(null);
        this.btGoSign.setTag(null);
        this.clSignAgree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Listener Stub Implementations
    public static class ActionClickWrapper implements View.OnClickListener{
        private View.OnClickListener listener;
        public ActionClickWrapper wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Installed on the buttons only after wrap received a non-null listener.
            this.listener.onClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id but onClick returns false, telling the caller the variable is not part of this
        // layout.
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
