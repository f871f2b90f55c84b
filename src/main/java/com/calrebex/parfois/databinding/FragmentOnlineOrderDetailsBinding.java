/*
 * Declares typed references to every view of the online order details screen and holds the two
 * bound values, an OnlineOrder and a ShippingAddress, that the layout reads. The views come in
 * through the protected constructor from the concrete subclass, which also implements the abstract
 * setters; setting either value there marks the related views for refresh. The getters here only
 * return the last value stored. The static inflate and bind methods resolve the
 * fragment_online_order_details layout and return the subclass as this type, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.OnlineOrder;
import com.calrebex.parfois.domain.ShippingAddress;

public abstract class FragmentOnlineOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout lyDiscountList;

  @NonNull
  public final LinearLayout lyInvoicePdf;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderProducts;

  @NonNull
  public final Toolbar toolbarOnlineOrder;

  @NonNull
  public final TextView tvAddressAddress1;

  @NonNull
  public final TextView tvAddressAddress2;

  @NonNull
  public final TextView tvAddressCity;

  /**
   * Unlike the other address views, this one is not filled from the shipping address during a
   * rebind, so any country text must be set on it directly.
   */
  @NonNull
  public final TextView tvAddressCountry;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPostalCode;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * The price views from here on (shipping costs, discount, subtotal, total and their titles) take
   * no values from the bound order. Any text they show has to be set on them directly.
   */
  @NonNull
  public final MaterialTextView tvShippingCosts;

  @NonNull
  public final MaterialTextView tvShippingCostsTitle;

  @NonNull
  public final MaterialTextView tvShippingDiscount;

  @NonNull
  public final MaterialTextView tvShippingDiscountTitle;

  @NonNull
  public final TextView tvShippingMethod;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MaterialTextView tvSubtotal;

  @NonNull
  public final MaterialTextView tvSubtotalTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final MaterialTextView tvTotalTitle;

  @NonNull
  public final TextView tvWaitDescription;

  @NonNull
  public final TextView tvWaitTitle;

  /**
   * Written only through setOnlineOrder in the subclass and may be null; in that case the order
   * text views bound to it receive null on the next rebind.
   */
  @Bindable
  protected OnlineOrder mOnlineOrder;

  /**
   * Written only through setShippingAddress in the subclass and may be null; in that case the five
   * address text views receive null on the next rebind.
   */
  @Bindable
  protected ShippingAddress mShippingAddress;

  /**
   * Parameters are in alphabetical order by field, not in the slot order the subclass uses. Many
   * share TextView or MaterialTextView, so a misplaced argument compiles and silently binds the
   * wrong view.
   */
  protected FragmentOnlineOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, MaterialButton btnDownload, LinearLayout loading,
      LinearLayout lyDiscountList, LinearLayout lyInvoicePdf, ProgressBar progressBar,
      RecyclerView rvOrderProducts, Toolbar toolbarOnlineOrder, TextView tvAddressAddress1,
      TextView tvAddressAddress2, TextView tvAddressCity, TextView tvAddressCountry,
      TextView tvAddressName, TextView tvAddressPostalCode, TextView tvOrderNo,
      TextView tvPaymentMethod, MaterialTextView tvShippingCosts,
      MaterialTextView tvShippingCostsTitle, MaterialTextView tvShippingDiscount,
      MaterialTextView tvShippingDiscountTitle, TextView tvShippingMethod, TextView tvStatus,
      MaterialTextView tvSubtotal, MaterialTextView tvSubtotalTitle, TextView tvToolbarTitle,
      MaterialTextView tvTotal, MaterialTextView tvTotalTitle, TextView tvWaitDescription,
      TextView tvWaitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.loading = loading;
    this.lyDiscountList = lyDiscountList;
    this.lyInvoicePdf = lyInvoicePdf;
    this.progressBar = progressBar;
    this.rvOrderProducts = rvOrderProducts;
    this.toolbarOnlineOrder = toolbarOnlineOrder;
    this.tvAddressAddress1 = tvAddressAddress1;
    this.tvAddressAddress2 = tvAddressAddress2;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressCountry = tvAddressCountry;
    this.tvAddressName = tvAddressName;
    this.tvAddressPostalCode = tvAddressPostalCode;
    this.tvOrderNo = tvOrderNo;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvShippingCosts = tvShippingCosts;
    this.tvShippingCostsTitle = tvShippingCostsTitle;
    this.tvShippingDiscount = tvShippingDiscount;
    this.tvShippingDiscountTitle = tvShippingDiscountTitle;
    this.tvShippingMethod = tvShippingMethod;
    this.tvStatus = tvStatus;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvWaitDescription = tvWaitDescription;
    this.tvWaitTitle = tvWaitTitle;
  }

  /**
   * Abstract so that the subclass can record the change in its dirty flags and request a rebind;
   * null is accepted.
   */
  public abstract void setOnlineOrder(@Nullable OnlineOrder onlineOrder);

  /**
   * Returns the last value passed to setOnlineOrder, directly or through setVariable, or null
   * before either has run.
   */
  @Nullable
  public OnlineOrder getOnlineOrder() {
    return mOnlineOrder;
  }

  public abstract void setShippingAddress(@Nullable ShippingAddress shippingAddress);

  /**
   * Returns the last value passed to setShippingAddress, directly or through setVariable, or null
   * before either has run.
   */
  @Nullable
  public ShippingAddress getShippingAddress() {
    return mShippingAddress;
  }

  @NonNull
  public static FragmentOnlineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; root and attachToRoot
    // follow the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentOnlineOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_online_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without container
    // layout params.
    return ViewDataBinding.<FragmentOnlineOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_online_order_details, null, false, component);
  }

  public static FragmentOnlineOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_online_order_details; the cast relies on the binding
    // registered for that layout.
    return (FragmentOnlineOrderDetailsBinding)bind(component, view, R.layout.fragment_online_order_details);
  }
}
