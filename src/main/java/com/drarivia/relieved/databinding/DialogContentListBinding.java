/*
 * Abstract binding for a dialog with two rounded buttons, a list, an icon and a title, plus a
 * bindable click listener that subclasses store through setOnClick. The constructor assigns by
 * position: primaryButton to confirmBt, itemList to rv and captionText to titleTv, while
 * secondaryButton and iconImage keep their own names.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.roundcorners.RCTextView;

public abstract class DialogContentListBinding extends ViewDataBinding {

	@NonNull
	public final RCTextView confirmBt;
	@NonNull
	public final RCTextView secondaryButton;
	@NonNull
	public final RecyclerView rv;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView titleTv;

	@Bindable
	protected View.OnClickListener onClickListener;

	public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
	protected DialogContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RCTextView primaryButton
		, RCTextView secondaryButton
		, RecyclerView itemList
		, ImageView iconImage
		, TextView captionText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.confirmBt = primaryButton;
		this.secondaryButton = secondaryButton;
		this.rv = itemList;
		this.iconImage = iconImage;
		this.titleTv = captionText;
	}
}
