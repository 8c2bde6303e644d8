/*
 * Binds one click listener to two buttons of a download dialog that also holds two text views and
 * a CircleProgressBar. setOnClickListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and zeroes the flags under the lock. When bit 0x1 or 0x2 is set,
 * it installs a reused ClickListenerWrapper, or null, on downloadAbnormalBt and
 * downloadCompleteBt.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCTextView;

public class DialogUpApkDownloadBindingImpl extends DialogUpApkDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two text views and the progress bar are found by id into slots 3 to 5. The base
        // constructor receives slots 4, 5 and 3 as its second, fourth and fifth view arguments.
        sViewsWithIds.put(R.id.download_prompt_tv, 3);
        sViewsWithIds.put(R.id.download_abnormal_tv, 4);
        sViewsWithIds.put(R.id.download_pb, 5);
    }

    @NonNull
    private final FrameLayout rootView;
    /**
     * -1 sets every bit, so a pending rebind is reported until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public DialogUpApkDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogUpApkDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RCTextView) bindings[2],
                (TextView) bindings[4], (RCTextView) bindings[1], (CircleProgressBar) bindings[5],
                (TextView) bindings[3]);
        this.downloadAbnormalBt.setTag(null);
        this.downloadCompleteBt.setTag(null);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires under the onClickListener variable id, the same id that setVariable accepts.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a concurrent setOnClickListener either
            // lands in this pass or leaves bit 0x1 set for the next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListenerJavaLangObjectNullOnClickListener = null;
        View.OnClickListener clickListener = this.clickListener;

        // For example, after setOnClickListener on a fresh binding the flags are 0x2 | 0x1 = 0x3,
        // so 0x3 & 0x3 is nonzero and the wrapper gets the new target.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                if (this.clickListenerWrapper == null) {
                    this.clickListenerWrapper = new ClickListenerWrapper();
                }
                onClickListenerJavaLangObjectNullOnClickListener = this.clickListenerWrapper.setListener(clickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.downloadAbnormalBt.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            // Both buttons share the same wrapper instance; a null listener leaves the local null
            // and clears their listeners.
            this.downloadCompleteBt.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
        }
    }
    /**
     * Created lazily in executeBindings and kept for every later rebind.
     */
    private ClickListenerWrapper clickListenerWrapper;

    public static class ClickListenerWrapper implements View.OnClickListener {

        private View.OnClickListener listener;

        public ClickListenerWrapper setListener(View.OnClickListener value) {
            this.listener = value;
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
