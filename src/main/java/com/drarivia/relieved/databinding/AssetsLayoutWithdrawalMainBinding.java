/*
 * Declares the views and the click-listener slot for the withdrawal main layout, and inflates that
 * layout into a binding. The protected constructor receives every view by position from a subclass
 * that has already mapped them, and stores each one in its public field. The inflate overload
 * without a component fetches DataBindingUtil's default component and passes it to the deprecated
 * overload, which does the inflation.
 */
package com.drarivia.relieved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;

/**
 * Exposes ten text views and two plain views. Subclasses implement setOnClick.
 */
public abstract class AssetsLayoutWithdrawalMainBinding extends ViewDataBinding {

	@NonNull
	public final View rootView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView detailText;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final TextView hintText;
	@NonNull
	public final TextView extraText;
	@NonNull
	public final TextView tvBalance;
	@NonNull
	public final TextView tvFrozenAmount;
	@NonNull
	public final TextView tvTotalAmount;
	@NonNull
	public final View overlayView;

	/**
	 * Subclasses write this in setOnClick and read it back when bindings execute; the base class
	 * never touches it.
	 */
	@Bindable
	protected View.OnClickListener onClickListener;

	public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
	/**
	 * The last three text parameters fill tvBalance, tvFrozenAmount and tvTotalAmount in that
	 * order, so callers must pass the views in that sequence; the Impl passes slots 4, 11 and 7,
	 * which map to the ids tv_balance, tv_frozen_amount and tv_total_amount.
	 */
	protected AssetsLayoutWithdrawalMainBinding(Object _bindingComponent, View _root, int _localFieldCount
		, View rootView
		, TextView titleText
		, TextView subtitleText
		, TextView detailText
		, TextView valueText
		, TextView labelText
		, TextView hintText
		, TextView extraText
		, TextView moreText
		, TextView footerText
		, TextView badgeText
		, View overlayView
		) {
		// This must run before the fields are assigned; the Impl passes 0 as the local field count
		// because it observes no fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootView = rootView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.valueText = valueText;
		this.labelText = labelText;
		this.hintText = hintText;
		this.extraText = extraText;
		this.tvBalance = moreText;
		this.tvFrozenAmount = footerText;
		this.tvTotalAmount = badgeText;
		this.overlayView = overlayView;
	}

	@NonNull
	public static AssetsLayoutWithdrawalMainBinding inflate(@NonNull LayoutInflater inflater
			) {
		// Uses whatever default component DataBindingUtil holds, which may be null.
		return AssetsLayoutWithdrawalMainBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static AssetsLayoutWithdrawalMainBinding inflate(@NonNull LayoutInflater inflater
			, @Nullable Object component
			) {
		// Inflates with no parent and without attaching. The cast holds only if this layout id
		// binds to a AssetsLayoutWithdrawalMainBinding subclass.
		return ((AssetsLayoutWithdrawalMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assets_layout_withdrawal_main, null, false, component));
	}
}
