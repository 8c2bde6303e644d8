/*
 * Wires one click listener to the primary and secondary buttons of the inform dialog. setOnClick
 * stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings takes and zeroes
 * the flags under the lock. If bit 0x1 or 0x2 is set, it installs a cached HtmlDetailClickDelegate
 * wrapping the listener, or null, on both buttons.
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
import com.library.view.html.HtmlTextView;
import com.library.view.roundcorners.RCTextView;

public class DialogInformBindingImpl extends DialogInformBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two slots are filled by id: slot 3, from title_tv, becomes footerText, and slot 4, from
        // content_tv, becomes htmlContent.
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
    }

    @NonNull
    private final FrameLayout mRoot;
    /**
     * Created on the first bind with a non-null listener and then reused, so each rebind only
     * changes its target.
     */
    private HtmlDetailClickDelegate mListenerCache;

    public DialogInformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 and 2 are the two buttons whose tags the
        // constructor clears, and 3 and 4 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RCTextView) bindings[1]
            , (RCTextView) bindings[2]
            , (HtmlTextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HtmlDetailClickDelegate clickDelegate = null;
        View.OnClickListener listener = clickListener;
        // Nonzero when the listener changed (0x1) or a full rebind was requested (0x2). For
        // example, flags of 0x3 give 0x3, while flags of 0 give 0 and no view is touched.
        long changedFlags = dirtyFlags & 0x3L;
        if (changedFlags != 0L && listener != null) {
            if (mListenerCache == null) {
                mListenerCache = new HtmlDetailClickDelegate();
            }
            clickDelegate = mListenerCache.setListener(listener);
        }
        if (changedFlags != 0L) {
            // clickDelegate is null when the listener is null, so the buttons lose any earlier
            // listener.
            this.primaryText.setOnClickListener(clickDelegate);
            this.secondaryText.setOnClickListener(clickDelegate);
        }
    }

    public static class HtmlDetailClickDelegate implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public HtmlDetailClickDelegate setListener(android.view.View.OnClickListener value){
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onClick(arg0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.clickListener = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    // bit 0: onClick changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
