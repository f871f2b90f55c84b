/*
 * Gives typed, final references to the views of the purchases screen layout, plus static entry
 * points that either inflate that layout or attach to a copy that is already inflated. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those hand the layout resource to ViewDataBinding.inflateInternal, which builds the
 * concrete subclass and fills these fields through the protected constructor. The fields are set
 * once there and never reassigned, so callers can read them as soon as inflate or bind returns.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calrebex.parfois.R;

public abstract class FragmentMyPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarPurchases;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBarcode;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TabLayout tabsPurchases;

  @NonNull
  public final CollapsingToolbarLayout toolbarPurchases;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 vpPurchases;

  /**
   * Each view arrives already cast by the subclass and is matched by position. btnBack and
   * btnBarcode share the ImageButton type, so swapping those two arguments would still compile and
   * bind the wrong buttons.
   */
  protected FragmentMyPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarPurchases, ImageButton btnBack, ImageButton btnBarcode,
      LinearLayout loading, LottieAnimationView lottieLoading, TabLayout tabsPurchases,
      CollapsingToolbarLayout toolbarPurchases, TextView tvToolbarTitle, ViewPager2 vpPurchases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarPurchases = appbarPurchases;
    this.btnBack = btnBack;
    this.btnBarcode = btnBarcode;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.tabsPurchases = tabsPurchases;
    this.toolbarPurchases = toolbarPurchases;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpPurchases = vpPurchases;
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: root supplies layout params and, only when attachToRoot
    // is true, receives the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPurchasesBinding>inflateInternal(inflater, R.layout.fragment_my_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no container layout params and
    // is not attached anywhere; the caller must add it.
    return ViewDataBinding.<FragmentMyPurchasesBinding>inflateInternal(inflater, R.layout.fragment_my_purchases, null, false, component);
  }

  public static FragmentMyPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_my_purchases; the cast relies on the library returning
    // the binding registered for that layout.
    return (FragmentMyPurchasesBinding)bind(component, view, R.layout.fragment_my_purchases);
  }
}
