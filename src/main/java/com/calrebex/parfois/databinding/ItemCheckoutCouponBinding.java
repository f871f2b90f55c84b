/*
 * Gives typed access to the views of the checkout coupon row: a card, an entry area with a query
 * field and save button, and an active-coupon area with a label and a delete icon. It declares no
 * bindable variables, so the binding only hands these seven views to callers. Instances come from
 * the inflate and bind factories, which all resolve against item_checkout_coupon.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrebex.parfois.R;

public abstract class ItemCheckoutCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveCoupon;

  @NonNull
  public final CardView cvCoupon;

  @NonNull
  public final EditText etCouponQuery;

  @NonNull
  public final ImageView ivDeleteCoupon;

  @NonNull
  public final LinearLayout lyActiveCoupon;

  @NonNull
  public final LinearLayout lyNewCoupon;

  @NonNull
  public final MaterialTextView tvActiveCoupon;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
   * it; each view is then stored as given.
   */
  protected ItemCheckoutCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveCoupon, CardView cvCoupon, EditText etCouponQuery,
      ImageView ivDeleteCoupon, LinearLayout lyActiveCoupon, LinearLayout lyNewCoupon,
      MaterialTextView tvActiveCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCoupon = btnSaveCoupon;
    this.cvCoupon = cvCoupon;
    this.etCouponQuery = etCouponQuery;
    this.ivDeleteCoupon = ivDeleteCoupon;
    this.lyActiveCoupon = lyActiveCoupon;
    this.lyNewCoupon = lyNewCoupon;
    this.tvActiveCoupon = tvActiveCoupon;
  }

  @NonNull
  public static ItemCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only sized by it.
    return ViewDataBinding.<ItemCheckoutCouponBinding>inflateInternal(inflater, R.layout.item_checkout_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the row detached and without parent layout params.
    return ViewDataBinding.<ItemCheckoutCouponBinding>inflateInternal(inflater, R.layout.item_checkout_coupon, null, false, component);
  }

  public static ItemCheckoutCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_checkout_coupon layout for the cast to succeed.
    return (ItemCheckoutCouponBinding)bind(component, view, R.layout.item_checkout_coupon);
  }
}
