/*
 * Wires the barcode input dialog. mapBindings collects six slots, the private constructor passes
 * five views to the parent, and the only bound value, the onClick listener, reaches the image and
 * title views during executeBindings. setOnClick or setVariable stores the listener, raises dirty
 * bit 1 and requests a rebind, while invalidateAll raises bit 2. executeBindings snapshots and
 * clears the flags under the lock. It then wraps the listener in one reused ListenerHolder and
 * sets it on both views, or sets null when no listener is held.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCConstraintLayout;
import com.library.view.roundcorners.RCTextView;

public class TaskDialogInputBarcodeBindingImpl extends TaskDialogInputBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 are found by id. Slots 1 and 2 are the image and title views that
        // receive the click listener, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.number_tv, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    @NonNull
    private final RCConstraintLayout mRoot;
    /**
     * Starts at -1 so hasPendingBindings() is true before the first executeBindings(). Bit 1 means onClick changed and bit 2
     * means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public TaskDialogInputBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaskDialogInputBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, slot 3 (title_tv) becomes footerView, slot 4 (number_tv) becomes numberTv,
        // slot 5 becomes rv, slot 1 becomes imageView and slot 2 becomes titleView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RCTextView) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.mRoot = (RCConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits. Bit 2 alone still passes the 3 mask in executeBindings().
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener mListenersonClickAndroidViewViewOnClickListener = null;
        View.OnClickListener onClick = this.onClick;
        // Example: after setOnClick(l) the flags are 1, 1 & 3 is non-zero, and both views get the
        // holder wrapping l. After setOnClick(null) the local stays null and both views lose their
        // listener.
        if ((dirtyFlags & 3) != 0 && onClick != null) {
            TaskDialogInputBarcodeBindingImpl.ListenerHolder listenerHolder = this.mListener;
            if (listenerHolder == null) {
                listenerHolder = new TaskDialogInputBarcodeBindingImpl.ListenerHolder();
                this.mListener = listenerHolder;
            }
            mListenersonClickAndroidViewViewOnClickListener = listenerHolder.setListener(onClick);
        }
        if ((dirtyFlags & 3) != 0) {
            this.imageView.setOnClickListener(mListenersonClickAndroidViewViewOnClickListener);
            this.titleView.setOnClickListener(mListenersonClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Created on the first non-null listener and reused afterwards, so repeated setOnClick calls
     * change only what the holder forwards to.
     */
    @Nullable
    private TaskDialogInputBarcodeBindingImpl.ListenerHolder mListener;

    public static class ListenerHolder implements View.OnClickListener {
        private View.OnClickListener values;

        public TaskDialogInputBarcodeBindingImpl.ListenerHolder setListener(View.OnClickListener value) {
            this.values = value;
            // Returning null for a null listener lets the caller clear the views' listener instead
            // of installing a holder with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.values.onClick(arg0);
        }
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // The field is assigned before the flag is raised, so the next executeBindings() sees this value.
        this.onClick = onClick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value for onClick that is not a View.OnClickListener fails
        // the cast with ClassCastException.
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
