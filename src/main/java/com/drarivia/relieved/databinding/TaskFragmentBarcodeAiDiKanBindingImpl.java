/*
 * Concrete binding that collects the layout's views into five slots and keeps one click listener
 * for btConfirm. setOnClick stores the listener, marks the binding dirty and requests a rebind.
 * executeBindings later swaps the flags for zero under the lock and, if any relevant bit was set,
 * points btConfirm at a reused ClickListenerWrapper or at null.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

/**
 * Binds the settings list layout. The click listener goes only to btConfirm.
 */
public class TaskFragmentBarcodeAiDiKanBindingImpl extends TaskFragmentBarcodeAiDiKanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root and slot 1 is the
        // view cast to btConfirm, so the array needs five slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title_tv, 3);
        sViewsWithIds.put(R.id.base_load_v, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    // listeners
    private ClickListenerWrapper mClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TaskFragmentBarcodeAiDiKanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskFragmentBarcodeAiDiKanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.library.view.roundcorners.RCTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that let mapBindings find this view.
        this.btConfirm.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 2L is the invalidate-all bit; the constructor's call replaces the initial -1 with
            // it, so the first executeBindings still passes the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setOnClick that arrives during
            // execution sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        TaskFragmentBarcodeAiDiKanBindingImpl.ClickListenerWrapper remFragmentJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (clickListener != null) {
                    // The cached wrapper is reused. A null listener leaves the local value null
                    // and detaches btConfirm.
                    remFragmentJavaLangObjectNull = (((mClickListener == null) ? (mClickListener = new TaskFragmentBarcodeAiDiKanBindingImpl.ClickListenerWrapper()) : mClickListener).setListener(clickListener));
                }

                // a null wrapper clears the previous listener
                this.btConfirm.setOnClickListener(remFragmentJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mListener;

        public ClickListenerWrapper setListener(android.view.View.OnClickListener listener) {
            this.mListener = listener;
            // Returning null for a null listener lets the result go straight to
            // setOnClickListener.
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The wrapper is handed to a view only after a non-null listener was set, so mListener
            // is filled whenever a click arrives.
            this.mListener.onClick(view); 
        }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            // Bit 0x1 means the listener changed. Either it or 2L triggers the rebind of
            // btConfirm.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the onClick property, then schedules executeBindings to apply the
        // change.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClick variable belongs to this layout; false for any other id tells the
        // caller it was not consumed.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
