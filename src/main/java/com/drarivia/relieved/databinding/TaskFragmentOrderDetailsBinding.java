/*
 * Declares the views of an order detail screen binding, including six nested bindings for included
 * layouts, and the abstract setter for its bindable onClick listener. The constructor receives
 * every view and include binding in one fixed order and stores each in a final field. It registers
 * each include with setContainedBinding as soon as that field is set. The subclass in this
 * document maps its layout slots onto this order and spreads onClick over the views and the
 * includes.
 */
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
public abstract class TaskFragmentOrderDetailsBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RCView RCView3;
  /**
   * Included layout. Like every include field, the constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final TaskLayoutBarCodeBinding barCode;
  /**
   * The subclass finds this view through its id table. The bt fields, etWriteOffCodeEdit and
   * ivQrCode are instead found by layout tag, and their tags are cleared after construction.
   */
  @NonNull
  public final SwipeRefreshLayout baseLoadV;
  /**
   * One of the ten views that the subclass gives its forwarder listener: the eight bt fields plus
   * etWriteOffCodeEdit and ivQrCode. When onClick is null, all ten are left with no listener.
   */
  @NonNull
  public final RCTextView btAccept;
  /**
   * A plain TextView, like btRefuse, while the other bt fields are RCTextView. The textB and textE
   * parameters carry this type.
   */
  @NonNull
  public final TextView btAddRemakes;
  @NonNull
  public final RCTextView btArrive;
  @NonNull
  public final RCTextView btComplete;
  @NonNull
  public final TextView btRefuse;
  @NonNull
  public final RCTextView btSetOut;
  @NonNull
  public final RCTextView btSubmitVoucher;
  @NonNull
  public final RCTextView btUnusualType;
  @NonNull
  public final RCConstraintLayout clClothing;
  @NonNull
  public final RCConstraintLayout clNurseInsurance;
  @NonNull
  public final RCConstraintLayout clQrCode;
  @NonNull
  public final RCConstraintLayout clWriteOffCode;
  /**
   * The subclass invalidates, rebinds and checks this include for pending work like the others.
   * Unlike barCode, remakes, signAgree, signAgree2 and uploadFiles, it is never passed onClick.
   */
  @NonNull
  public final TaskLayoutDoctorAdviceBinding doctorAdvice;
  /**
   * Declared as a TextView, yet the subclass installs the shared click listener on it, just as it
   * does on the bt fields.
   */
  @NonNull
  public final TextView etWriteOffCodeEdit;
  @NonNull
  public final FrameLayout flServerFree;
  /**
   * Also receives the shared click listener. It is found by tag, from slot 4.
   */
  @NonNull
  public final ImageView ivQrCode;
  @NonNull
  public final NestedScrollView nsv;
  @NonNull
  public final TaskLayoutRemakesBinding remakes;
  // 4个列表
  @NonNull
  public final RecyclerView rvClothingImage;
  @NonNull
  public final RecyclerView rvTaskItem;
  @NonNull
  public final RecyclerView rvTaskType;
  @NonNull
  public final RecyclerView rvWriteOffCodeImage;
  // 2个item
  @NonNull
  public final TaskLayoutSignAgreeBinding signAgree;
  /**
   * A second, separate binding of the same sign-agree layout type, filled from its own slot. Each
   * of the two gets onClick and its own invalidate and execute calls.
   */
  @NonNull
  public final TaskLayoutSignAgreeBinding signAgree2;
  @NonNull
  public final TextView subtitleClothing;
  @NonNull
  public final TextView subtitleWriteOffCode;
  @NonNull
  public final TextView titleClothing;
  @NonNull
  public final TextView titleClothingImage;
  @NonNull
  public final TextView titleNurseName;
  @NonNull
  public final TextView titlePolicyNo;
  @NonNull
  public final TextView titleQrCode;
  /**
   * The only RCTextView among the title fields. A plain TextView passed as textQ would therefore
   * fail to compile, while its TextView neighbours in the textJ to textV run can still be swapped
   * silently.
   */
  @NonNull
  public final RCTextView titleServiceCharge;
  @NonNull
  public final TextView titleTaskType;
  @NonNull
  public final TextView titleValidTerm;
  @NonNull
  public final TextView titleWriteOffCode;
  @NonNull
  public final TextView titleWriteOffCodeEdit;
  @NonNull
  public final TextView titleWriteOffCodeImage;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarTitleTv;
  @NonNull
  public final TextView tvExplain;
  @NonNull
  public final TextView tvNurseName;
  @NonNull
  public final TextView tvPolicyNo;
  @NonNull
  public final TextView tvReason;
  @NonNull
  public final RCTextView tvServerFreeContent;
  @NonNull
  public final RCTextView tvServiceCharges;
  @NonNull
  public final TextView tvValidTerm;
  @NonNull
  public final TaskLayoutUploadFilesBinding uploadFiles;
  /**
   * Written only through the subclass's setOnClick. executeBindings reads it once per pass, wraps
   * it in a forwarder for this layout's views, and passes it unwrapped to five of the included
   * bindings.
   */
  @Bindable
  protected View.OnClickListener onClick;

  /**
   * All fifty views are passed by position. Runs of one type, such as textJ to textP or recyclerA
   * to recyclerD, can be swapped without a compile error, so the order must match the subclass's
   * casts.
   */
  protected TaskFragmentOrderDetailsBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RCView viewBanner,
      TaskLayoutBarCodeBinding barCode,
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
      TaskLayoutDoctorAdviceBinding doctorAdvice,
      TextView textI,
      FrameLayout frameContainer,
      ImageView imageCover,
      NestedScrollView scrollView,
      TaskLayoutRemakesBinding remakes,
      RecyclerView recyclerA,
      RecyclerView recyclerB,
      RecyclerView recyclerC,
      RecyclerView recyclerD,
      TaskLayoutSignAgreeBinding signAgree,
      TaskLayoutSignAgreeBinding signAgree2,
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
      TaskLayoutUploadFilesBinding uploadFiles) {
    // The local field count is handed straight to ViewDataBinding before any field here is
    // assigned. The subclass passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.RCView3 = viewBanner;
    this.barCode = barCode;
    // Each include is linked to this binding as its container right after its field is set. A new
    // include field needs the same call.
    setContainedBinding(this.barCode);
    this.baseLoadV = refreshLayout;
    this.btAccept = textA;
    this.btAddRemakes = textB;
    this.btArrive = textC;
    this.btComplete = textD;
    this.btRefuse = textE;
    this.btSetOut = textF;
    this.btSubmitVoucher = textG;
    this.btUnusualType = textH;
    this.clClothing = layoutA;
    this.clNurseInsurance = layoutB;
    this.clQrCode = layoutC;
    this.clWriteOffCode = layoutD;
    this.doctorAdvice = doctorAdvice;
    setContainedBinding(this.doctorAdvice);
    this.etWriteOffCodeEdit = textI;
    this.flServerFree = frameContainer;
    this.ivQrCode = imageCover;
    this.nsv = scrollView;
    this.remakes = remakes;
    setContainedBinding(this.remakes);
    this.rvClothingImage = recyclerA;
    this.rvTaskItem = recyclerB;
    this.rvTaskType = recyclerC;
    this.rvWriteOffCodeImage = recyclerD;
    this.signAgree = signAgree;
    setContainedBinding(this.signAgree);
    this.signAgree2 = signAgree2;
    setContainedBinding(this.signAgree2);
    this.subtitleClothing = textJ;
    this.subtitleWriteOffCode = textK;
    this.titleClothing = textL;
    this.titleClothingImage = textM;
    this.titleNurseName = textN;
    this.titlePolicyNo = textO;
    this.titleQrCode = textP;
    this.titleServiceCharge = textQ;
    this.titleTaskType = textR;
    this.titleValidTerm = textS;
    this.titleWriteOffCode = textT;
    this.titleWriteOffCodeEdit = textU;
    this.titleWriteOffCodeImage = textV;
    this.toolbar = toolbar;
    this.toolbarTitleTv = textW;
    this.tvExplain = textX;
    this.tvNurseName = textY;
    this.tvPolicyNo = textZ;
    this.tvReason = textAa;
    this.tvServerFreeContent = textAb;
    this.tvServiceCharges = textAc;
    this.tvValidTerm = textAd;
    this.uploadFiles = uploadFiles;
    setContainedBinding(this.uploadFiles);
  }

  /**
   * Null is accepted as a listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
