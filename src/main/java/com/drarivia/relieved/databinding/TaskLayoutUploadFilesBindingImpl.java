/*
 * Binds an upload section with no binding expressions. The constructor maps five views into the
 * base fields and schedules one pass, and executeBindings only clears the dirty flags.
 * hasPendingBindings is true from construction, or from any invalidateAll, until that pass.
 * setVariable accepts only the onClick id.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drarivia.relieved.R;
import com.library.BR;

public class TaskLayoutUploadFilesBindingImpl extends TaskLayoutUploadFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4, and slot 0, the root FrameLayout, is found by its binding tag.
        sViewsWithIds.put(R.id.title_upload_files, 1);
        sViewsWithIds.put(R.id.subtitle_upload_files, 2);
        sViewsWithIds.put(R.id.title_service_video, 3);
        sViewsWithIds.put(R.id.rv_service_video, 4);
    }

    private long mDirtyFlags = -1L;

    public TaskLayoutUploadFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskLayoutUploadFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the container, the RecyclerView, then three text views. So
        // slot 2 becomes titleView, slot 3 becomes titleServiceVideo and slot 1 becomes
        // footerView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Clears the root's binding tag once it is held in clUploadFiles.
        this.clUploadFiles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock so a flag written by invalidateAll on another thread is seen.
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
            // Any nonzero value counts as pending, and 2 is the full-rebind bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Locked so this clear cannot interleave with invalidateAll on another thread.
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * The listener is ignored. Nothing is stored and no flag is set, so executeBindings() binds nothing.
     */
    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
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
        // No observed fields are registered, so no change is ever reported.
        return false;
    }
}
