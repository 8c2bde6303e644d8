/*
 * Fills the views declared in FragmentMainBinding from an 18-slot array built by mapBindings, with
 * slot 8 holding the binding of the included layout_main. Dirty bit 0x2 marks a changed onClick,
 * and 0x4 marks a full invalidation. executeBindings snapshots and clears these bits under the
 * lock, and when either is set it hands one reused ClickForwarder, or null, to the wired views.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCConstraintLayout;
import com.library.view.roundcorners.RCImageView;
import com.library.view.roundcorners.RCTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds FragmentMainBinding's views. The only variable, onClick, is wired to seven of them, and the
 * included binding is invalidated and executed along with this one.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Declares that the layout root, slot 0, contains one include of layout_main, whose binding
    // goes to slot 8.
    includes.setIncludes(0, new String[] {"layout_main"}, new int[] {8}, new int[] {R.layout.layout_main});
    // Views with ids but no binding tag, placed by id in slots 9 to 17.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 9);
    viewsWithIds.put(R.id.iv_user_portrait, 10);
    viewsWithIds.put(R.id.tv_user_hint, 11);
    viewsWithIds.put(R.id.msg_number_tv, 12);
    viewsWithIds.put(R.id.top_tab, 13);
    viewsWithIds.put(R.id.view_p, 14);
    viewsWithIds.put(R.id.v_security, 15);
    viewsWithIds.put(R.id.tv_urgent_contacts, 16);
    viewsWithIds.put(R.id.tv_call_police, 17);
  }

  // variables
  private ClickForwarder clickListener;

  private long dirtyFlags = -1;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 7 are the tagged views and slot 8 is the included binding; the order of these
    // casts must match the parameter order of FragmentMainBinding's constructor.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (RCConstraintLayout) bindings[3]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[7]
        , (RCImageView) bindings[10]
        , (RCTextView) bindings[12]
        , (ImageView) bindings[2]
        , (LayoutMainBinding) bindings[8]
        , (Toolbar) bindings[9]
        , (MagicIndicator) bindings[13]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[15]
        , (ViewPager) bindings[14]
    );
    // Each of slots 0 to 7 loses the tag that mapBindings used to find it; setRootTag then tags
    // the root with this binding.
    this.imageBack.setTag(null);
    this.imageSearch.setTag(null);
    this.layoutRoot.setTag(null);
    this.drawerLayout.setTag(null);
    this.imageDrawer.setTag(null);
    this.imageMenu.setTag(null);
    this.imageAction.setTag(null);
    this.textSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone satisfies the 0x6 mask in executeBindings; the included binding is invalidated
      // separately because these flags do not cover it.
      dirtyFlags = 0x4L;
    }
    includeMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, since executeBindings runs it
    // too.
    if (includeMain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener Click) {
    this.onClick = Click;
    synchronized (this) {
      // Bit 0x2 marks onClick as changed; the lock keeps this OR from interleaving with the
      // snapshot-and-clear in executeBindings.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener Click = this.onClick;
    ClickForwarder onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull = null;

    // Example: after setOnClick the snapshot is 0x2, and 0x2 & 0x6 = 2. With a non-null listener,
    // the forwarder is fetched, or created once, and pointed at it.
    if ((dirtyFlags & 0x6L) != 0 && Click != null) {
      onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull = this.clickListener;
      if (onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull == null) {
        onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull = new ClickForwarder();
        this.clickListener = onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull;
      }
      // setListener returns the forwarder itself here because Click is non-null.
      onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull = onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull.setListener(Click);
    }
    // Runs whenever a bit in the mask is set, even when Click is null, so the views then receive
    // null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.imageBack.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
      this.imageSearch.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
      this.layoutRoot.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
      this.imageDrawer.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
      this.imageMenu.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
      this.imageAction.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
      this.textSecond.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
    }
    // Runs outside the flag check, so the included layout's pending bindings execute on every pass
    // of this one.
    ViewDataBinding.executeBindingsOn(includeMain);
  }
  // Listener Stub Implementations
  public static class ClickForwarder implements android.view.View.OnClickListener {

    private android.view.View.OnClickListener listener;

    public ClickForwarder setListener(android.view.View.OnClickListener listener) {
      this.listener = listener;
      // Null in, null out, so executeBindings can clear listeners through the same path.
      return listener == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.listener.onClick(arg0);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observed field change ever triggers a rebind here.
    return false;
  }
}
