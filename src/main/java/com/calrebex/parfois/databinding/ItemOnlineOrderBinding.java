/*
 * Declares the views and two bindable values, a quantity and an online order, for the online order
 * item layout, plus factories that inflate or bind R.layout.item_online_order. The concrete
 * subclass fills the view fields through the constructor and implements both setters. The getters
 * return whatever was last stored. The layout holds a ShimmerFrameLayout and several FrameLayout
 * placeholders alongside the text views.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.OnlineOrder;

public abstract class ItemOnlineOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOnlineOrder;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final FrameLayout ivDatePlaceholder;

  @NonNull
  public final FrameLayout ivNamePlaceholder;

  @NonNull
  public final FrameLayout ivProductPlaceholder;

  @NonNull
  public final FrameLayout ivProductStatusPlaceholder;

  @NonNull
  public final FrameLayout ivQuantityPlaceholder;

  @NonNull
  public final ImageView ivRepresentedProduct;

  @NonNull
  public final LinearLayout lyOnlineOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox when binding.
   */
  @Bindable
  protected Integer mQuantity;

  /**
   * Read by the subclass for the date, status and order number text.
   */
  @Bindable
  protected OnlineOrder mOnlineOrder;

  protected ItemOnlineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOnlineOrder, ShimmerFrameLayout flShimmer, FrameLayout ivDatePlaceholder,
      FrameLayout ivNamePlaceholder, FrameLayout ivProductPlaceholder,
      FrameLayout ivProductStatusPlaceholder, FrameLayout ivQuantityPlaceholder,
      ImageView ivRepresentedProduct, LinearLayout lyOnlineOrder, TextView tvOrderDate,
      TextView tvOrderNo, TextView tvProductsCount, TextView tvStatus) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOnlineOrder = cvOnlineOrder;
    this.flShimmer = flShimmer;
    this.ivDatePlaceholder = ivDatePlaceholder;
    this.ivNamePlaceholder = ivNamePlaceholder;
    this.ivProductPlaceholder = ivProductPlaceholder;
    this.ivProductStatusPlaceholder = ivProductStatusPlaceholder;
    this.ivQuantityPlaceholder = ivQuantityPlaceholder;
    this.ivRepresentedProduct = ivRepresentedProduct;
    this.lyOnlineOrder = lyOnlineOrder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvProductsCount = tvProductsCount;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the value, set its own dirty bit and schedule a rebind.
   */
  public abstract void setQuantity(@Nullable Integer quantity);

  @Nullable
  public Integer getQuantity() {
    return mQuantity;
  }

  /**
   * Implementations store the order and mark a dirty bit separate from the quantity's.
   */
  public abstract void setOnlineOrder(@Nullable OnlineOrder onlineOrder);

  @Nullable
  public OnlineOrder getOnlineOrder() {
    return mOnlineOrder;
  }

  @NonNull
  public static ItemOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot controls whether the inflated
    // view is added to root or root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_online_order and returns the binding cast to this class.
    return ViewDataBinding.<ItemOnlineOrderBinding>inflateInternal(inflater, R.layout.item_online_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<ItemOnlineOrderBinding>inflateInternal(inflater, R.layout.item_online_order, null, false, component);
  }

  public static ItemOnlineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_online_order; the library's result is cast to this type.
    return (ItemOnlineOrderBinding)bind(component, view, R.layout.item_online_order);
  }
}
