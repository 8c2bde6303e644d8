/*
 * Binds the guide screen's layout. mapBindings walks the root once and fills an array with the
 * root at slot 0 and the two id-bearing views at the slots given in the static map; the private
 * constructor hands those slots to the parent's view fields. No expression reads a variable, so a
 * binding pass only clears the dirty flags, and onClick is accepted through setVariable but
 * nothing keeps it.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The number is the view's slot in the bindings array; the 3 passed to mapBindings is the
        // slot count, the root plus these two views.
        viewIdMap.put(R.id.viewPager_profile, 1);
        viewIdMap.put(R.id.logout_text, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set, so a freshly made binding reports pending work before its first pass.
     */
    private long dirtyFlags = -1L;
    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        // Cleared under the same lock that hasPendingBindings and invalidateAll use, so a thread
        // reading the flags sees the cleared value.
        synchronized(this) {
            this.dirtyFlags = 0;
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
            // Bit 1 marks a full rebind; requestRebind schedules executeBindings instead of
            // running it now.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view;
        // invalidateAll comes last so every field is set before a rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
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
