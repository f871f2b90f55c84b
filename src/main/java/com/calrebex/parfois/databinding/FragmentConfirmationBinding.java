/*
 * Exposes the views of the order-confirmation layout as typed public fields, and holds two
 * bindable values, an OnlineOrder and a ShippingAddress, that the layout reads. Callers get an
 * instance from one of the static inflate or bind methods, and every one of them resolves to
 * R.layout.fragment_confirmation. They then pass data through setOnlineOrder and
 * setShippingAddress. Those setters are abstract, so the subclass that keeps the dirty-flag
 * bookkeeping decides when the views refresh. The getters only return what the setters last
 * stored, so they stay null until a setter runs.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.OnlineOrder;
import com.calrebex.parfois.domain.ShippingAddress;

/**
 * Abstract so that the concrete binding supplies the setters and the logic that copies data into
 * views, while this type fixes the public surface that fragments use.
 */
public abstract class FragmentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMultibankReturn;

  @NonNull
  public final MaterialButton btnNoThanks;

  @NonNull
  public final MaterialButton btnReturn;

  @NonNull
  public final MaterialButton btnSaveData;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final LinearLayout lyDeliveryAddress;

  @NonNull
  public final LinearLayout lyDiscountList;

  @NonNull
  public final LinearLayout lyMultibankPayment;

  @NonNull
  public final LinearLayout lyOrderDetails;

  @NonNull
  public final LinearLayout lyPayment;

  @NonNull
  public final LinearLayout lySaveData;

  /**
   * The product list is exposed as a plain RecyclerView; nothing in this binding sets its adapter,
   * so the owning code must attach one.
   */
  @NonNull
  public final RecyclerView rvOrderProducts;

  @NonNull
  public final TextView tvAddressAddress1;

  @NonNull
  public final TextView tvAddressAddress2;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressPostalCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMultibankAmount;

  @NonNull
  public final TextView tvMultibankDue;

  @NonNull
  public final TextView tvMultibankEntity;

  @NonNull
  public final TextView tvMultibankName;

  @NonNull
  public final TextView tvMultibankReference;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvShippingAddress;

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
  public final MaterialTextView tvSubtotal;

  @NonNull
  public final MaterialTextView tvSubtotalTitle;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final MaterialTextView tvTotalTitle;

  @Bindable
  protected OnlineOrder mOnlineOrder;

  /**
   * Last address passed to setShippingAddress, or null before the first call; it is read by the
   * subclass when it fills the address and name views.
   */
  @Bindable
  protected ShippingAddress mShippingAddress;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it goes to the
   * superclass with the component and root. The view references are then copied in parameter
   * order, so a caller must pass each view in exactly the slot that matches its field.
   */
  protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMultibankReturn, MaterialButton btnNoThanks, MaterialButton btnReturn,
      MaterialButton btnSaveData, ImageView ivPaymentIcon, LinearLayout lyDeliveryAddress,
      LinearLayout lyDiscountList, LinearLayout lyMultibankPayment, LinearLayout lyOrderDetails,
      LinearLayout lyPayment, LinearLayout lySaveData, RecyclerView rvOrderProducts,
      TextView tvAddressAddress1, TextView tvAddressAddress2, TextView tvAddressCity,
      TextView tvAddressPostalCode, TextView tvCustomerName, TextView tvEmail,
      TextView tvMultibankAmount, TextView tvMultibankDue, TextView tvMultibankEntity,
      TextView tvMultibankName, TextView tvMultibankReference, TextView tvName, TextView tvOrderNo,
      TextView tvOrderNumber, TextView tvPaymentMethod, TextView tvShippingAddress,
      MaterialTextView tvShippingCosts, MaterialTextView tvShippingCostsTitle,
      MaterialTextView tvShippingDiscount, MaterialTextView tvShippingDiscountTitle,
      TextView tvShippingMethod, MaterialTextView tvSubtotal, MaterialTextView tvSubtotalTitle,
      MaterialTextView tvTotal, MaterialTextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultibankReturn = btnMultibankReturn;
    this.btnNoThanks = btnNoThanks;
    this.btnReturn = btnReturn;
    this.btnSaveData = btnSaveData;
    this.ivPaymentIcon = ivPaymentIcon;
    this.lyDeliveryAddress = lyDeliveryAddress;
    this.lyDiscountList = lyDiscountList;
    this.lyMultibankPayment = lyMultibankPayment;
    this.lyOrderDetails = lyOrderDetails;
    this.lyPayment = lyPayment;
    this.lySaveData = lySaveData;
    this.rvOrderProducts = rvOrderProducts;
    this.tvAddressAddress1 = tvAddressAddress1;
    this.tvAddressAddress2 = tvAddressAddress2;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressPostalCode = tvAddressPostalCode;
    this.tvCustomerName = tvCustomerName;
    this.tvEmail = tvEmail;
    this.tvMultibankAmount = tvMultibankAmount;
    this.tvMultibankDue = tvMultibankDue;
    this.tvMultibankEntity = tvMultibankEntity;
    this.tvMultibankName = tvMultibankName;
    this.tvMultibankReference = tvMultibankReference;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingCosts = tvShippingCosts;
    this.tvShippingCostsTitle = tvShippingCostsTitle;
    this.tvShippingDiscount = tvShippingDiscount;
    this.tvShippingDiscountTitle = tvShippingDiscountTitle;
    this.tvShippingMethod = tvShippingMethod;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * The implementation stores the order, marks it dirty and schedules a rebind; a null order is
   * allowed and blanks the text views fed from it on the next pass.
   */
  public abstract void setOnlineOrder(@Nullable OnlineOrder onlineOrder);

  /**
   * Returns the stored field directly, so it reflects the latest setter call even if the views
   * have not been rebound yet.
   */
  @Nullable
  public OnlineOrder getOnlineOrder() {
    return mOnlineOrder;
  }

  /**
   * The implementation stores the address, marks it dirty and schedules a rebind; null is allowed
   * and blanks the address views.
   */
  public abstract void setShippingAddress(@Nullable ShippingAddress shippingAddress);

  @Nullable
  public ShippingAddress getShippingAddress() {
    return mShippingAddress;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root,
   * following LayoutInflater's usual contract.
   */
  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as above but with an explicit component, which is passed through untyped.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the superclass returns for
    // R.layout.fragment_confirmation to this type.
    return (FragmentConfirmationBinding)bind(component, view, R.layout.fragment_confirmation);
  }
}
