/*
 * Binds a layout whose root holds a ConstraintLayout with one included image layout, and spreads a
 * single click listener over its buttons and picker fields. The public constructor maps the
 * inflated tree into a 29-slot array. The private constructor hands typed slots to the base class,
 * clears binding tags and calls invalidateAll to schedule the first pass. Setters mark bits in
 * mDirtyFlags under the object lock. executeBindings reads and clears those bits, then pushes the
 * listener to the views and to the included binding.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public class UserFragmentNurseCertification1BindingImpl extends UserFragmentNurseCertification1Binding {

	/**
	 * Slot 1, the ConstraintLayout, contains the included layout, whose binding lands in slot 8;
	 * 29 matches the mapBindings array size.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(1
			, new String[] {"user_layout_up_image"}
			, new int[] {8}
			, new int[] {R.layout.user_layout_up_image});
		// Views found by resource id rather than by binding tag, each mapped to the slot the
		// constructor casts; slots 0 to 7 are filled from the layout's binding tags instead.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_tips, 9);
		sViewsWithIds.put(R.id.base_load_v, 10);
		sViewsWithIds.put(R.id.line_1, 11);
		sViewsWithIds.put(R.id.line_2, 12);
		sViewsWithIds.put(R.id.circular_1, 13);
		sViewsWithIds.put(R.id.circular_2, 14);
		sViewsWithIds.put(R.id.circular_3, 15);
		sViewsWithIds.put(R.id.v_bg, 16);
		sViewsWithIds.put(R.id.title_name_of_organization, 17);
		sViewsWithIds.put(R.id.et_name_of_organization, 18);
		sViewsWithIds.put(R.id.title_province, 19);
		sViewsWithIds.put(R.id.iv_province_arrow, 20);
		sViewsWithIds.put(R.id.title_department, 21);
		sViewsWithIds.put(R.id.iv_department_arrow, 22);
		sViewsWithIds.put(R.id.title_date_of_registration, 23);
		sViewsWithIds.put(R.id.iv_date_of_registration_arrow, 24);
		sViewsWithIds.put(R.id.title_effective_date, 25);
		sViewsWithIds.put(R.id.iv_effective_date_arrow, 26);
		sViewsWithIds.put(R.id.title_work_unit, 27);
		sViewsWithIds.put(R.id.iv_work_unit, 28);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final ConstraintLayout containerLayout;
	// variables
	private OnClickDelegate listenerHolder;

	/**
	 * Fills a 29-element array from the inflated tree before delegating; each index must match its
	 * cast in the private constructor, or a ClassCastException follows.
	 */
	public UserFragmentNurseCertification1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
	}
	private UserFragmentNurseCertification1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		// Passes 1 as the local field count and the slots in the base class's parameter order;
		// views[8] is the included binding, not a View.
		super(bindingComponent, root, 1
			, (MyNestedScrollView) views[10]
			, (RCTextView) views[7]
			, (TextView) views[6]
			, (RCTextView) views[13]
			, (RCTextView) views[14]
			, (RCTextView) views[15]
			, (EditText) views[18]
			, (UserLayoutUpImageBinding) views[8]
			, (ImageView) views[24]
			, (ImageView) views[22]
			, (ImageView) views[26]
			, (ImageView) views[20]
			, (ImageView) views[28]
			, (RCView) views[11]
			, (View) views[12]
			, (TextView) views[23]
			, (TextView) views[21]
			, (TextView) views[25]
			, (TextView) views[17]
			, (TextView) views[19]
			, (TextView) views[27]
			, (TextView) views[4]
			, (TextView) views[3]
			, (TextView) views[5]
			, (TextView) views[2]
			, (TextView) views[9]
			, (RCView) views[16]
			);
		// Clears the tags mapBindings read, and only on the views that carried binding tags.
		this.btNext.setTag(null);
		this.tvProvince.setTag(null);
		this.rootLayout = (LinearLayout) views[0];
		this.rootLayout.setTag(null);
		this.containerLayout = (ConstraintLayout) views[1];
		this.containerLayout.setTag(null);
		this.tvDepartment.setTag(null);
		this.tvDateOfRegistration.setTag(null);
		this.tvEffectiveDate.setTag(null);
		this.btWorkUnit.setTag(null);
		// setRootTag and then invalidateAll run last, so the first rebind sees every field
		// assigned.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only bit 0x4, which the 0x6 mask in executeBindings includes, so the next pass
			// reapplies the listener even if setOnClick was never called.
			mDirtyFlags = 0x4L;
		}
		// The included binding keeps its own flags, so it has to be invalidated separately.
		flImage.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding also counts, because executeBindings runs it too.
		return (flImage.hasPendingBindings());
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.onClick is handled; a value of another type throws ClassCastException at the
		// cast, and any other id returns false.
		if (BR.onClick == variableId) {
			setOnClick((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClick(@Nullable View.OnClickListener OnClick) {
		// The field is written outside the lock; bit 0x2 then records the change, and
		// requestRebind schedules executeBindings.
		this.clickListener = OnClick;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.onClick);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every field, so a change reported through a local observer never sets
		// a dirty bit here.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing the flags under the lock means a setter running during this pass
		// sets fresh bits for the next pass instead of losing them.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickDelegate = null;
		android.view.View.OnClickListener onClickGetValue = this.clickListener;
		long dirtyFlagsOrMask0x6L = dirtyFlags & 0x6L;
		// Example: after setOnClick(l) dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so l is
		// wrapped; after invalidateAll it is 0x4, with the same result.
		if (dirtyFlagsOrMask0x6L != 0) {
			if (onClickGetValue != null) {
				{
					// One delegate is created lazily and reused, so a later listener change swaps
					// its target instead of allocating a new one.
					if (this.listenerHolder == null) {
						this.listenerHolder = new OnClickDelegate();
					}
					clickDelegate = this.listenerHolder.setListener(onClickGetValue);
				}
			}
		}
		// batch finished
		if (dirtyFlagsOrMask0x6L != 0) {
			// A null listener leaves clickDelegate null, which clears the click handlers on these
			// views; the included binding gets the raw listener, not the delegate.
			this.btNext.setOnClickListener(clickDelegate);
			this.tvProvince.setOnClickListener(clickDelegate);
			this.flImage.setOnClick(onClickGetValue);
			this.tvDepartment.setOnClickListener(clickDelegate);
			this.tvDateOfRegistration.setOnClickListener(clickDelegate);
			this.tvEffectiveDate.setOnClickListener(clickDelegate);
			this.btWorkUnit.setOnClickListener(clickDelegate);
		}
		// Runs the included binding's own pending bindings in the same pass.
		ViewDataBinding.executeBindingsOn(this.flImage);
	}
	// Listener Stub Implementations
	public static class OnClickDelegate implements android.view.View.OnClickListener {
		private android.view.View.OnClickListener listener;

		/**
		 * Returns null for a null target, so views are handed null rather than a delegate that
		 * forwards to nothing.
		 */
		public OnClickDelegate setListener(android.view.View.OnClickListener value) {
			this.listener = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Forwards to whatever listener the last setListener call stored.
			this.listener.onClick(arg0);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
