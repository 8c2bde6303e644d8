/*
 * Binds a message fragment layout whose only variable, onClick, goes to titleText alone.
 * setOnClick stores the listener in clickListener and marks bit 0x1, and invalidateAll marks bit
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it wraps
 * the listener in one reused OnClickDelegate, or passes null.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.tab.CommonTabLayout;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Five untagged views located by id in slots 2 to 6; slot 0 is the root layout and slot 1
		// the tagged titleText.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.toolbar_title_tv, 3);
		sViewsWithIds.put(R.id.tab, 4);
		sViewsWithIds.put(R.id.base_load_v, 5);
		sViewsWithIds.put(R.id.rv, 6);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	// variables
	private OnClickDelegate listenerHolder;

	public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, 0
			, (SwipeRefreshLayout) views[5]
			, (TextView) views[1]
			, (RecyclerView) views[6]
			, (CommonTabLayout) views[4]
			, (Toolbar) views[2]
			, (TextView) views[3]
			);
		// Only titleText and the root carry binding tags, and both are cleared now that the views
		// are held in fields.
		this.titleText.setTag(null);
		this.rootLayout = (LinearLayout) views[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 lies in the 0x3 mask, so the next pass rebinds titleText whether or not a
			// listener was set.
			mDirtyFlags = 0x2L;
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
		// Starts true and turns false only for ids other than onClick, which tells the caller the
		// variable is not in this layout.
		boolean variableSet = true;
		if (BR.onClick == variableId) {
			setOnClick((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClick(@Nullable View.OnClickListener OnClick) {
		this.clickListener = OnClick;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.onClick);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener clickDelegate = null;
		View.OnClickListener onClickGetValue = this.clickListener;
		// Computed once and used by both checks. Example: a snapshot of 0x1 after setOnClick gives
		// 1, so the listener is rewired.
		long dirtyFlagsOrMask0x3L = dirtyFlags & 0x3L;
		if (dirtyFlagsOrMask0x3L != 0) {
			if (onClickGetValue != null) {
				{
					if (this.listenerHolder == null) {
						this.listenerHolder = new OnClickDelegate();
					}
					clickDelegate = this.listenerHolder.setListener(onClickGetValue);
				}
			}
		}
		// batch finished
		if (dirtyFlagsOrMask0x3L != 0) {
			// A null clickDelegate, which results when clickListener was null, removes titleText's
			// click handling.
			this.titleText.setOnClickListener(clickDelegate);
		}
	}
	// Listener Stub Implementations
	public static class OnClickDelegate implements View.OnClickListener {
		private View.OnClickListener listener;

		public OnClickDelegate setListener(View.OnClickListener value) {
			this.listener = value;
			// Null for a null listener and this otherwise, so a null listener maps to no delegate
			// at all.
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.listener.onClick(arg0);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
