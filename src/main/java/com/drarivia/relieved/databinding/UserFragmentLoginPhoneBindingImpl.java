/*
 * Connects a ScrollView-rooted layout of fifteen binding slots to UserFragmentLoginPhoneBinding
 * and sends one bound click listener to imageIcon, loginBt and sendCodeBt. setOnClick sets bit
 * 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears the
 * bits under the lock, wraps a non-null listener in a single reused ClickForwarder and attaches
 * that same forwarder to all three views.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;
import com.library.BR;

public class UserFragmentLoginPhoneBindingImpl extends UserFragmentLoginPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Indices 0 to 3 have no entry. Index 0 is the root ScrollView, and 1 to 3 are imageIcon,
        // sendCodeBt and loginBt, the three views given the click listener; these four are also
        // the only views whose tags the constructor clears.
        viewsWithIds.put(R.id.view, 4);
        viewsWithIds.put(R.id.bg_iv, 5);
        viewsWithIds.put(R.id.phone_number_title_tv, 6);
        viewsWithIds.put(R.id.phone_number_et, 7);
        viewsWithIds.put(R.id.check_code_title_tv, 8);
        viewsWithIds.put(R.id.check_code_et, 9);
        viewsWithIds.put(R.id.verification_code_title_tv, 10);
        viewsWithIds.put(R.id.verification_code_et, 11);
        viewsWithIds.put(R.id.timing_bt, 12);
        viewsWithIds.put(R.id.cb, 13);
        viewsWithIds.put(R.id.content_tv, 14);
    }
    /**
     * All bits are set at the start, so hasPendingBindings is true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ScrollView scrollRoot;

    public UserFragmentLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private UserFragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order; for example the eleventh
        // view, bindings[12] at R.id.timing_bt, becomes timingBt.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.CheckBox) bindings[13]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (com.library.view.html.HtmlTextView) bindings[14]
                , (com.library.view.roundcorners.RCTextView) bindings[3]
                , (com.library.view.edit.ClearEditText) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[4]
                );
        this.imageIcon.setTag(null);
        this.loginBt.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.sendCodeBt.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigning outright drops a pending 0x1, but 0x2 alone still passes the 0x3 test, so
            // the listeners are reapplied.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setOnClick made while this pass
            // runs sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickForwarder clickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener onClick = this.onClick;

        // With no listener this block is skipped, and the null value left below removes the
        // listeners from all three views.
        if (((dirtyFlags & 0x3L) != 0) && (onClick != null)) {
            ClickForwarder clickListener = clickForwarder;
            if (clickListener == null) {
                clickListener = new ClickForwarder();
                this.clickForwarder = clickListener;
            }
            // withListener returns the forwarder itself for a non-null listener. One instance is
            // shared by the three views, so they all reach the same listener.
            clickListenerAndroidViewViewOnClickListener = clickListener.withListener(onClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageIcon.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.loginBt.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.sendCodeBt.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Created lazily on the first rebind that has a listener, and kept for the life of the
     * binding.
     */
    private ClickForwarder clickForwarder;

    // Passes clicks on to the currently bound listener.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public ClickForwarder withListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener so an empty forwarder is never attached, because
            // onClick calls listener without a null check.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // Written before the dirty bit is set, so the rebind that the bit schedules reads this
        // value.
        this.onClick = onClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClick id is handled; a value that is not an OnClickListener fails the cast
        // with ClassCastException.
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
