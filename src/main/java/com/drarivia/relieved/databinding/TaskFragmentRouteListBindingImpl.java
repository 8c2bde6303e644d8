/*
 * Concrete binding for the route list layout. The constructor gathers the layout's views into an
 * array, hands them to the parent and marks everything dirty so the first pass runs. setOnClick
 * stores a listener and sets a dirty bit. executeBindings takes and clears the bits under the lock
 * and then, if either bit is set, attaches one shared delegate to both buttons, or clears their
 * listeners when none is stored.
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

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCTextView;

public class TaskFragmentRouteListBindingImpl extends TaskFragmentRouteListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Views found by id fill slots 3 to 6; slot 0 is the root and slots 1 and 2 are the
		// buttons, which mapBindings finds by their tags.
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.toolbar_title_tv, 4);
		sViewsWithIds.put(R.id.tv_tips, 5);
		sViewsWithIds.put(R.id.base_load_v, 6);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	// variables
	private OnClickDelegate listenerHolder;

	public TaskFragmentRouteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private TaskFragmentRouteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, 0
			, (RecyclerView) views[6]
			, (RCTextView) views[1]
			, (RCTextView) views[2]
			, (Toolbar) views[3]
			, (TextView) views[4]
			, (TextView) views[5]
			);
		this.btEdit.setTag(null);
		this.btSave.setTag(null);
		this.rootLayout = (LinearLayout) views[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 has no variable of its own; it makes the 0x3 test in executeBindings pass,
			// so a full invalidation reapplies the listener even if setOnClick was never called.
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
			// The bit is ORed in so that a pending full invalidation is kept.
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
		// Mask 0x3 covers both the onClick bit and the full-invalidation bit.
		long dirtyFlagsOrMask0x3L = dirtyFlags & 0x3L;
		if (dirtyFlagsOrMask0x3L != 0) {
			if (onClickGetValue != null) {
				{
					// The delegate is created once and reused; later passes only swap its target.
					if (this.listenerHolder == null) {
						this.listenerHolder = new OnClickDelegate();
					}
					// Reached only with a non-null listener, so this yields the delegate; with a
					// null listener clickDelegate stays null and the buttons lose their listener
					// below.
					clickDelegate = this.listenerHolder.setListener(onClickGetValue);
				}
			}
		}
		// batch finished
		if (dirtyFlagsOrMask0x3L != 0) {
			// Both buttons share one delegate, so the listener has to tell them apart by the view
			// it receives.
			this.btEdit.setOnClickListener(clickDelegate);
			this.btSave.setOnClickListener(clickDelegate);
		}
	}
	// Listener Stub Implementations
	public static class OnClickDelegate implements View.OnClickListener {
		private View.OnClickListener listener;

		public OnClickDelegate setListener(View.OnClickListener value) {
			this.listener = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			// The delegate is only attached after a non-null target was set.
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
