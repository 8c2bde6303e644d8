/*
 * Holds the main layout's avatar image, RecyclerView and hint text as public fields. The
 * constructor forwards the binding component, root and field count to the base class, then assigns
 * the three view arguments in order to imageAvatar, rv and tvHint.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.roundcorners.RCImageView;

public abstract class LayoutMainBinding extends ViewDataBinding {

	@NonNull
	public final RCImageView imageAvatar;
	@NonNull
	public final RecyclerView rv;
	@NonNull
	public final TextView tvHint;

	protected LayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RCImageView avatarImage
		, RecyclerView contentList
		, TextView emptyText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageAvatar = avatarImage;
		this.rv = contentList;
		this.tvHint = emptyText;
	}
}
