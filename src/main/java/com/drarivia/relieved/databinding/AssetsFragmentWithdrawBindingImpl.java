/*
 * Binds the withdraw screen and wires its click listener to two views, the title text at slot 1
 * and the withdraw button at slot 2, both found through layout tags rather than ids. setOnClick
 * stores the listener and sets dirty bit 0, invalidateAll sets bit 1, and each queues a rebind.
 * executeBindings snapshots and clears the flags; when either bit was set, it routes the listener
 * through one reused wrapper onto both views, or sets null there when there is no listener.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCImageView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public class AssetsFragmentWithdrawBindingImpl extends AssetsFragmentWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 16 hold views with ids; with the root at 0 and the two tagged views at 1 and
        // 2, that makes the 17 slots given to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title_tv, 4);
        sViewsWithIds.put(R.id.base_load_v, 5);
        sViewsWithIds.put(R.id.we_chat_icon_iv, 6);
        sViewsWithIds.put(R.id.bank_icon_v, 7);
        sViewsWithIds.put(R.id.bank_icon_iv, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.bg_v, 11);
        sViewsWithIds.put(R.id.amount_et, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.balance_tv, 14);
        sViewsWithIds.put(R.id.frequency_tv, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public AssetsFragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AssetsFragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (EditText) bindings[12], (TextView) bindings[14], (RCImageView) bindings[8],
                (RCView) bindings[7], (ConstraintLayout) bindings[5],
                (View) bindings[11], (TextView) bindings[15], (Toolbar) bindings[3],
                (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[16],
                (TextView) bindings[9], (View) bindings[13],
                (RCImageView) bindings[6], (RCTextView) bindings[2]);
        // Clearing the tags on the root and the two click targets removes the markers that
        // mapBindings used to find them.
        this.titleText.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.withdrawBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of OR-ing into them; bit 1 alone is enough because
            // the mask in executeBindings covers it.
            mDirtyFlags = 0x2L;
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
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a listener set during this pass marks its own pass
        // instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerJavaLangObjectNullOnClickListener = null;
        View.OnClickListener clickListener = this.clickListener;

        // For example, setOnClick after a finished pass leaves 0x1, and 0x1 & 0x3 is 1, so the
        // wrapper is updated and reattached; with flags of 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                if (this.mclickListenerWrapper == null) {
                    this.mclickListenerWrapper = new ClickListenerWrapper();
                }
                clickListenerJavaLangObjectNullOnClickListener = this.mclickListenerWrapper.setListener(clickListener);
            }
        }
        // Also reached with a null listener, which clears any earlier handler from both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(clickListenerJavaLangObjectNullOnClickListener);
            this.withdrawBt.setOnClickListener(clickListenerJavaLangObjectNullOnClickListener);
        }
    }
    /**
     * Created on demand in executeBindings and kept, so later passes reuse one wrapper object.
     */
    private ClickListenerWrapper mclickListenerWrapper;

    public static class ClickListenerWrapper implements View.OnClickListener {

        private View.OnClickListener listener;

        public ClickListenerWrapper setListener(View.OnClickListener value) {
            this.listener = value;
            // Null for a null listener, so the views get no handler instead of one that forwards
            // to nothing.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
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
