/*
 * Abstract data-binding holder for a route map screen: it exposes final references to a map view,
 * two cards, labels, icons and a two-option radio group, and one bindable click listener that
 * subclasses apply through setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class TaskFragmentRouteMapBinding extends ViewDataBinding {

	@NonNull
	public final ImageView coverImage;
	@NonNull
	public final CardView btLocation;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView addressText;
	@NonNull
	public final CardView cvCondition;
	@NonNull
	public final View icon;
	@NonNull
	public final ImageView markerIcon;
	@NonNull
	public final ImageView locationIcon;
	@NonNull
	public final TextureMapView mapMv;
	@NonNull
	public final RadioButton rbToday;
	@NonNull
	public final RadioButton rbTomorrow;
	@NonNull
	public final RadioGroup optionGroup;

	/**
	 * Set by setOnClick and read when bindings run.
	 */
	@Bindable
	protected View.OnClickListener onClickListener;

	public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
	/**
	 * Parameter names map to other field names: topCard to btLocation, bottomCard to cvCondition,
	 * divider to icon, option1 to rbToday and option2 to rbTomorrow, so argument order must match
	 * the subclass call.
	 */
	protected TaskFragmentRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView coverImage
		, CardView topCard
		, TextView nameText
		, TextView addressText
		, CardView bottomCard
		, View divider
		, ImageView markerIcon
		, ImageView locationIcon
		, TextureMapView mapView
		, RadioButton option1
		, RadioButton option2
		, RadioGroup optionGroup
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coverImage = coverImage;
		this.btLocation = topCard;
		this.nameText = nameText;
		this.addressText = addressText;
		this.cvCondition = bottomCard;
		this.icon = divider;
		this.markerIcon = markerIcon;
		this.locationIcon = locationIcon;
		this.mapMv = mapView;
		this.rbToday = option1;
		this.rbTomorrow = option2;
		this.optionGroup = optionGroup;
	}
}
