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

/**
 * Exposes two buttons, a list, an icon and a caption. Which of them get the click listener is left
 * to setOnClick implementations.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {

	@NonNull
	public final RCTextView primaryButton;
	@NonNull
	public final RCTextView secondaryButton;
	@NonNull
	public final RecyclerView itemList;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView captionText;

	/**
	 * Meant to be assigned by setOnClick implementations. This class never reads it.
	 */
	@Bindable
	protected View.OnClickListener onClickListener;

	public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
	protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RCTextView primaryButton
		, RCTextView secondaryButton
		, RecyclerView itemList
		, ImageView iconImage
		, TextView captionText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.itemList = itemList;
		this.iconImage = iconImage;
		this.captionText = captionText;
	}
}
