/*
 * Binds a LinearLayout-rooted layout so that the onClick listener, when set, fires on
 * actionButton. setOnClick stores the listener, sets bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock. It then
 * wraps a non-null listener in a reused OnClickDelegate and installs it on the button, or installs
 * null when there is none. The dirty flags and clickListener are the state shared between the
 * setters and the binding pass.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCTextView;

public class TaskLayoutNotCertifiedBindingImpl extends TaskLayoutNotCertifiedBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Only the icon and caption have ids. Slots 0 and 1, the root and the button, are found by
		// mapBindings through their binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.load_error_iv, 2);
		sViewsWithIds.put(R.id.load_error_tv, 3);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	// variables
	private OnClickDelegate listenerHolder;

	public TaskLayoutNotCertifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a 4-slot array whose indexes match the casts below, so the size must
		// grow with the layout's bound views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private TaskLayoutNotCertifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, 0
			, (RCTextView) views[1]
			, (ImageView) views[2]
			, (TextView) views[3]
			);
		// Clears the binding tags that mapBindings used to find the button and root, once both are
		// held in fields.
		this.actionButton.setTag(null);
		this.rootLayout = (LinearLayout) views[0];
		this.rootLayout.setTag(null);
		// Links the root view to this binding so DataBindingUtil.getBinding can find it later.
		setRootTag(root);
		// Sets the flags to 0x2 so the first pass binds the button even if setOnClick is never
		// called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites rather than ORs, because bit 1 alone already falls inside
			// executeBindings' 0x3 mask.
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
		// Only onClick belongs to this layout, and any other id returns false so the caller knows
		// it was not applied. A value of the wrong type throws ClassCastException.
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
			// Locked so a bit set while executeBindings is clearing flags on another thread
			// survives to the next pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.onClick);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, since the local field count is 0, so there is never a
		// change to report.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copy and clear happen in one locked step, so any flag set afterwards causes another
			// pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickDelegate = null;
		android.view.View.OnClickListener onClickGetValue = this.clickListener;
		// Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the button
		// is bound even with no listener, getting null.
		long dirtyFlagsOrMask0x3L = dirtyFlags & 0x3L;
		if (dirtyFlagsOrMask0x3L != 0) {
			if (onClickGetValue != null) {
				{
					if (this.listenerHolder == null) {
						this.listenerHolder = new OnClickDelegate();
					}
					// setListener returns null for a null listener, so the button never gets a
					// delegate that would forward to null.
					clickDelegate = this.listenerHolder.setListener(onClickGetValue);
				}
			}
		}
		// batch finished
		if (dirtyFlagsOrMask0x3L != 0) {
			// After setOnClick(null) the wrap is skipped, and null arrives here and removes the
			// button's listener.
			this.actionButton.setOnClickListener(clickDelegate);
		}
	}
	// Listener Stub Implementations
	public static class OnClickDelegate implements android.view.View.OnClickListener {
		private android.view.View.OnClickListener listener;

		public OnClickDelegate setListener(android.view.View.OnClickListener value) {
			this.listener = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Only installed on the button after setListener received a non-null listener.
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
