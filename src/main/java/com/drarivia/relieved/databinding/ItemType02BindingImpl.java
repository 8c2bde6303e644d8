/*
 * Binds a layout whose root is its only view, an RCTextView stored as tvType from slot 0 of a
 * one-slot array. invalidateAll, which the constructor also calls, sets the dirty word to 1 and
 * requests a rebind. executeBindings takes the flags under the lock and resets them, with no view
 * updates.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public class ItemType02BindingImpl extends ItemType02Binding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	public ItemType02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private ItemType02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, 0
			, (RCTextView) views[0]
			);
		this.tvType.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The flag starts true but is set false unconditionally, so every variable id is refused.
		boolean variableSet = true;
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing in one locked block means a flag set by another thread either lands
		// in this pass's snapshot or stays pending for the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// batch finished
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
