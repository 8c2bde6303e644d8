package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.library.view.roundcorners.RCConstraintLayout;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

/**
 * Holds the detail layout's views as final fields, assigned once in the constructor. Six included
 * layouts are exposed as their own bindings, and the subclass applies onClick.
 */
public abstract class ScrollDetailBinding2 extends ViewDataBinding {

  // views
  @NonNull
  public final RCView viewBanner;
  /**
   * Included layout. Like every include field, the constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final ActionBarBinding includeHeader;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final RCTextView textA;
  @NonNull
  public final TextView textB;
  @NonNull
  public final RCTextView textC;
  @NonNull
  public final RCTextView textD;
  @NonNull
  public final TextView textE;
  @NonNull
  public final RCTextView textF;
  @NonNull
  public final RCTextView textG;
  @NonNull
  public final RCTextView textH;
  @NonNull
  public final RCConstraintLayout layoutA;
  @NonNull
  public final RCConstraintLayout layoutB;
  @NonNull
  public final RCConstraintLayout layoutC;
  @NonNull
  public final RCConstraintLayout layoutD;
  @NonNull
  public final BaseFrameListBinding includeFooter;
  @NonNull
  public final TextView textI;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final ImageView imageCover;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final FrameTextBinding includeList;
  // 4个列表
  @NonNull
  public final RecyclerView recyclerA;
  @NonNull
  public final RecyclerView recyclerB;
  @NonNull
  public final RecyclerView recyclerC;
  @NonNull
  public final RecyclerView recyclerD;
  // 2个item
  @NonNull
  public final BaseActionItemBinding includeOne;
  @NonNull
  public final BaseActionItemBinding includeTwo;
  @NonNull
  public final TextView textJ;
  @NonNull
  public final TextView textK;
  @NonNull
  public final TextView textL;
  @NonNull
  public final TextView textM;
  @NonNull
  public final TextView textN;
  @NonNull
  public final TextView textO;
  @NonNull
  public final TextView textP;
  @NonNull
  public final RCTextView textQ;
  @NonNull
  public final TextView textR;
  @NonNull
  public final TextView textS;
  @NonNull
  public final TextView textT;
  @NonNull
  public final TextView textU;
  @NonNull
  public final TextView textV;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView textW;
  @NonNull
  public final TextView textX;
  @NonNull
  public final TextView textY;
  @NonNull
  public final TextView textZ;
  @NonNull
  public final TextView textAa;
  @NonNull
  public final RCTextView textAb;
  @NonNull
  public final RCTextView textAc;
  @NonNull
  public final TextView textAd;
  @NonNull
  public final RecyclerTabBinding includeBottom;
  @Bindable
  protected View.OnClickListener onClick;

  /**
   * All fifty views are passed by position. Runs of one type, such as textJ to textP or recyclerA
   * to recyclerD, can be swapped without a compile error, so the order must match the subclass's
   * casts.
   */
  protected ScrollDetailBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RCView viewBanner,
      ActionBarBinding includeHeader,
      SwipeRefreshLayout refreshLayout,
      RCTextView textA,
      TextView textB,
      RCTextView textC,
      RCTextView textD,
      TextView textE,
      RCTextView textF,
      RCTextView textG,
      RCTextView textH,
      RCConstraintLayout layoutA,
      RCConstraintLayout layoutB,
      RCConstraintLayout layoutC,
      RCConstraintLayout layoutD,
      BaseFrameListBinding includeFooter,
      TextView textI,
      FrameLayout frameContainer,
      ImageView imageCover,
      NestedScrollView scrollView,
      FrameTextBinding includeList,
      RecyclerView recyclerA,
      RecyclerView recyclerB,
      RecyclerView recyclerC,
      RecyclerView recyclerD,
      BaseActionItemBinding includeOne,
      BaseActionItemBinding includeTwo,
      TextView textJ,
      TextView textK,
      TextView textL,
      TextView textM,
      TextView textN,
      TextView textO,
      TextView textP,
      RCTextView textQ,
      TextView textR,
      TextView textS,
      TextView textT,
      TextView textU,
      TextView textV,
      Toolbar toolbar,
      TextView textW,
      TextView textX,
      TextView textY,
      TextView textZ,
      TextView textAa,
      RCTextView textAb,
      RCTextView textAc,
      TextView textAd,
      RecyclerTabBinding includeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBanner = viewBanner;
    this.includeHeader = includeHeader;
    // Each include is linked to this binding as its container right after its field is set. A new
    // include field needs the same call.
    setContainedBinding(this.includeHeader);
    this.refreshLayout = refreshLayout;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.includeFooter = includeFooter;
    setContainedBinding(this.includeFooter);
    this.textI = textI;
    this.frameContainer = frameContainer;
    this.imageCover = imageCover;
    this.scrollView = scrollView;
    this.includeList = includeList;
    setContainedBinding(this.includeList);
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.recyclerD = recyclerD;
    this.includeOne = includeOne;
    setContainedBinding(this.includeOne);
    this.includeTwo = includeTwo;
    setContainedBinding(this.includeTwo);
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.textM = textM;
    this.textN = textN;
    this.textO = textO;
    this.textP = textP;
    this.textQ = textQ;
    this.textR = textR;
    this.textS = textS;
    this.textT = textT;
    this.textU = textU;
    this.textV = textV;
    this.toolbar = toolbar;
    this.textW = textW;
    this.textX = textX;
    this.textY = textY;
    this.textZ = textZ;
    this.textAa = textAa;
    this.textAb = textAb;
    this.textAc = textAc;
    this.textAd = textAd;
    this.includeBottom = includeBottom;
    setContainedBinding(this.includeBottom);
  }

  /**
   * Null is accepted as a listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
