/*
 * Concrete binding for an address-choosing dialog with reset, confirm, select-all and close
 * buttons, province and city labels, a title, a flex title row and a list. Its only variable is a
 * click listener. setOnClick or setVariable stores it, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings copies and clears the flags under the lock. When bit 0x1 or the invalidate-all
 * bit 0x2 is set, it installs one reused OnClickDelegate on all six clickable views, or null on
 * each when no listener is set.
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
import com.google.android.flexbox.FlexboxLayout;
import com.library.BR;
import com.library.view.roundcorners.RCConstraintLayout;
import com.library.view.roundcorners.RCTextView;

public class DialogChooseAddressBindingImpl extends DialogChooseAddressBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the title, the flex row and the list are found by id, in slots 7 to 9. The root
		// (slot 0) and slots 1 to 6 are not in the id map.
		sViewsWithIds.put(R.id.tv_title, 7);
		sViewsWithIds.put(R.id.fl_title, 8);
		sViewsWithIds.put(R.id.rv, 9);
	}
	// views
	@NonNull
	private final RCConstraintLayout rootLayout;
	// variables
	private OnClickDelegate listenerHolder;

	public DialogChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 10 is root slot 0 plus slots 1 to 9.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private DialogChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		// Slots are passed in the parent constructor's parameter order, not in slot order: 6, 5,
		// 4, 3, 8, 2, 9, 1, 7.
		super(bindingComponent, root, 0
			, (RCTextView) views[6]
			, (RCTextView) views[5]
			, (TextView) views[4]
			, (TextView) views[3]
			, (FlexboxLayout) views[8]
			, (TextView) views[2]
			, (RecyclerView) views[9]
			, (ImageView) views[1]
			, (TextView) views[7]
			);
		// The tags of the six clickable views and the root are cleared once mapping is done.
		this.btReset.setTag(null);
		this.btConfirm.setTag(null);
		this.provinceTv.setTag(null);
		this.cityTv.setTag(null);
		this.rootLayout = (RCConstraintLayout) views[0];
		this.rootLayout.setTag(null);
		this.btSelectAll.setTag(null);
		this.btClose.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, so a pending onClick bit is replaced by 0x2, which still
			// passes the 0x3 mask.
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
		// Returns true only for the onClick id; a value for that id that is not an OnClickListener
		// throws ClassCastException at the cast.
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
		// Bit 0x1 is the onClick flag, as listed in the flag mapping at the end of the class.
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
			// Taking and clearing the flags together under the lock means a setOnClick during this
			// pass sets a fresh bit and schedules another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener clickDelegate = null;
		View.OnClickListener onClickGetValue = this.clickListener;
		// For example, after setOnClick alone the flags are 0x1, and 0x1 & 0x3 is 1. After
		// invalidateAll, 0x2 & 0x3 is 2. Either way the views are rebound.
		long dirtyFlagsOrMask0x3L = dirtyFlags & 0x3L;
		if (dirtyFlagsOrMask0x3L != 0) {
			// With a null listener clickDelegate stays null, and all six views lose their click
			// listener.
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
			this.btReset.setOnClickListener(clickDelegate);
			this.btConfirm.setOnClickListener(clickDelegate);
			this.provinceTv.setOnClickListener(clickDelegate);
			this.cityTv.setOnClickListener(clickDelegate);
			this.btSelectAll.setOnClickListener(clickDelegate);
			this.btClose.setOnClickListener(clickDelegate);
		}
	}
	// Listener Stub Implementations
	public static class OnClickDelegate implements View.OnClickListener {
		private View.OnClickListener listener;

		/**
		 * Returns null for a null value so the result can be installed as it is; otherwise it
		 * returns itself.
		 */
		public OnClickDelegate setListener(View.OnClickListener value) {
			this.listener = value;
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
