/*
 * Holds typed references to the privacy screen's views and a bindable click listener, for a
 * subclass to fill in. The views are three rounded text views, a switch, a toolbar and a title.
 * The subclass supplies the views through the constructor and implements setOnClick to store the
 * listener.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {

	@NonNull
	public final RCTextView leftButton;
	@NonNull
	public final RCTextView rightButton;
	@NonNull
	public final Switch switchS;
	@NonNull
	public final RCTextView actionButton;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final TextView titleText;

	@Bindable
	protected View.OnClickListener onClickListener;

	/**
	 * Abstract so the subclass can store the listener, mark it dirty and schedule a rebind.
	 */
	public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
	/**
	 * Each view argument is stored in the field at the same position, so callers must pass views
	 * in this order; the toggleSwitch argument becomes switchS.
	 */
	protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RCTextView leftButton
		, RCTextView rightButton
		, Switch toggleSwitch
		, RCTextView actionButton
		, Toolbar toolbar
		, TextView titleText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftButton = leftButton;
		this.rightButton = rightButton;
		this.switchS = toggleSwitch;
		this.actionButton = actionButton;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}
}
