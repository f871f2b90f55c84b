/*
 * Holds typed references to the views of the fragment_shipping_methods layout and one bindable
 * Boolean, shippingSelected, whose setter is abstract and left to a subclass. Every static inflate
 * and bind overload funnels into ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_shipping_methods, filling in DataBindingUtil's default component when the
 * caller gives none. Callers get an instance from these factories, then read the public view
 * fields and set shippingSelected; the concrete subclass decides how that value reaches the views.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calrebex.parfois.R;

/**
 * Each public field is final and assigned once in the constructor, so the view references cannot
 * be swapped after binding.
 */
public abstract class FragmentShippingMethodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CardView cvBillingMethods;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyShippingBanner;

  @NonNull
  public final RecyclerView rvShippingMethods;

  @NonNull
  public final Toolbar toolbarShippingMethods;

  @NonNull
  public final TextView tvSelectBilling;

  @NonNull
  public final TextView tvShippingBanner;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected Boolean mShippingSelected;

  /**
   * The subclass looks up every view before calling this; _localFieldCount tells the base class
   * how many observable local fields it must track.
   */
  protected FragmentShippingMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, MaterialButton btnDone, CardView cvBillingMethods,
      LinearLayout loading, LottieAnimationView lottieLoading, LinearLayout lyShippingBanner,
      RecyclerView rvShippingMethods, Toolbar toolbarShippingMethods, TextView tvSelectBilling,
      TextView tvShippingBanner, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.cvBillingMethods = cvBillingMethods;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.lyShippingBanner = lyShippingBanner;
    this.rvShippingMethods = rvShippingMethods;
    this.toolbarShippingMethods = toolbarShippingMethods;
    this.tvSelectBilling = tvSelectBilling;
    this.tvShippingBanner = tvShippingBanner;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implementations must store the value in mShippingSelected and schedule a rebind so the views
   * pick it up.
   */
  public abstract void setShippingSelected(@Nullable Boolean shippingSelected);

  @Nullable
  public Boolean getShippingSelected() {
    // Returns the field as stored, so a caller can receive null and must not unbox it blindly.
    return mShippingSelected;
  }

  @NonNull
  public static FragmentShippingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, builds the binding for it and returns it cast to this
    // type; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<FragmentShippingMethodsBinding>inflateInternal(inflater, R.layout.fragment_shipping_methods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add binding.getRoot() itself.
    return ViewDataBinding.<FragmentShippingMethodsBinding>inflateInternal(inflater, R.layout.fragment_shipping_methods, null, false, component);
  }

  public static FragmentShippingMethodsBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingMethodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_shipping_methods, since the layout
    // id is what selects the binding class.
    return (FragmentShippingMethodsBinding)bind(component, view, R.layout.fragment_shipping_methods);
  }
}
