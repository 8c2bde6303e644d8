/*
 * Finds the views of a calendar day item and hands them to HomeItemCalendarDayBinding. It binds no
 * variables, so each bind pass only clears the dirty flag. invalidateAll sets one bit and requests
 * a rebind, executeBindings zeroes it, and hasPendingBindings reports whether that has happened
 * yet.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.view.roundcorners.RCTextView;

public class HomeItemCalendarDayBindingImpl extends HomeItemCalendarDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every view except the root is found by id in slots 1 to 4. Slot 0 is the root, and the
        // array size 5 passed to mapBindings covers indexes 0 to 4.
        sViewsWithIds.put(R.id.tv_week, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_row, 3);
        sViewsWithIds.put(R.id.tv_single, 4);
    }

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings pass.
     */
    private long mDirtyFlags = -1;

    public HomeItemCalendarDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeItemCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (tv_date), slot 3 (tv_row), slot 4 (tv_single) and slot 1 (tv_week) in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 0, (TextView) bindings[2], (RCTextView) bindings[3],
                (RCTextView) bindings[4], (TextView) bindings[1]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
