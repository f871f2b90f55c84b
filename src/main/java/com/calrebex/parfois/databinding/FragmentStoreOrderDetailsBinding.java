/*
 * Declares the typed view handles and the two bindable data holders for the store order details
 * screen, and leaves their setters abstract for the implementing class. The constructor receives
 * each view already resolved and stores it in a public final field, so callers reach views without
 * lookups. Every static inflate and bind overload hands the fragment_store_order_details layout to
 * the data binding library, which supplies the concrete binding. The non-deprecated forms supply
 * the default binding component and delegate to the deprecated ones.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.StoreOrder;
import com.calrebex.parfois.domain.StorePickup;

public abstract class FragmentStoreOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivOrderBarcode;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyAddressAddress2;

  @NonNull
  public final RecyclerView rvOrderProducts;

  @NonNull
  public final Toolbar toolbarStoreOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTicket;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreCity;

  @NonNull
  public final TextView tvStoreCountry;

  @NonNull
  public final TextView tvStorePostalCode;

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

  /**
   * Holds the last order passed to setStoreOrder; the implementing class reads it when it
   * refreshes the order number, ticket and date texts.
   */
  @Bindable
  protected StoreOrder mStoreOrder;

  /**
   * Holds the last pickup store passed to setStorePickup; its address, city and postal code feed
   * the store text views.
   */
  @Bindable
  protected StorePickup mStorePickup;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the implementing
   * class passes 0.
   */
  protected FragmentStoreOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageView ivOrderBarcode, LinearLayout loading,
      LottieAnimationView lottieLoading, LinearLayout lyAddressAddress2, RecyclerView rvOrderProducts,
      Toolbar toolbarStoreOrder, TextView tvOrderDate, TextView tvOrderNo, TextView tvOrderTicket,
      TextView tvStoreAddress, TextView tvStoreCity, TextView tvStoreCountry,
      TextView tvStorePostalCode, MaterialTextView tvSubtotal, MaterialTextView tvSubtotalTitle,
      TextView tvToolbarTitle, MaterialTextView tvTotal, MaterialTextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivOrderBarcode = ivOrderBarcode;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.lyAddressAddress2 = lyAddressAddress2;
    this.rvOrderProducts = rvOrderProducts;
    this.toolbarStoreOrder = toolbarStoreOrder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTicket = tvOrderTicket;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreCity = tvStoreCity;
    this.tvStoreCountry = tvStoreCountry;
    this.tvStorePostalCode = tvStorePostalCode;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Implementations store the order, mark it dirty and schedule a rebind; null is accepted and
   * clears the order texts on the next pass.
   */
  public abstract void setStoreOrder(@Nullable StoreOrder StoreOrder);

  @Nullable
  public StoreOrder getStoreOrder() {
    return mStoreOrder;
  }

  /**
   * Same contract as setStoreOrder, applied to the pickup store texts.
   */
  public abstract void setStorePickup(@Nullable StorePickup StorePickup);

  @Nullable
  public StorePickup getStorePickup() {
    return mStorePickup;
  }

  @NonNull
  public static FragmentStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns the view detached and without parent layout params.
    return ViewDataBinding.<FragmentStoreOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_order_details, null, false, component);
  }

  public static FragmentStoreOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_store_order_details and casts the result to this
    // type.
    return (FragmentStoreOrderDetailsBinding)bind(component, view, R.layout.fragment_store_order_details);
  }
}
