/*
 * Provides the typed view holder for the store-order list item. It exposes the card, the delete
 * icon and three text views as final fields, and keeps the quantity and store order that the
 * subclass binds into those text views. Callers get an instance through one of the static inflate
 * or bind methods and then pass data through the setters. The concrete subclass records each
 * change and schedules a rebind instead of writing to the views at once.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.StoreOrder;

public abstract class ItemStoreOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvStoreOrder;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProductsCount;

  /**
   * Holds the last value given to setQuantity and is null until then; getQuantity returns it
   * unchanged.
   */
  @Bindable
  protected Integer mQuantity;

  @Bindable
  protected StoreOrder mStoreOrder;

  /**
   * The subclass finds each view in the inflated layout and passes it here, so these fields stay
   * fixed for the life of the binding.
   */
  protected ItemStoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvStoreOrder, ImageView ivDelete, TextView tvOrderDate, TextView tvOrderNo,
      TextView tvProductsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvStoreOrder = cvStoreOrder;
    this.ivDelete = ivDelete;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvProductsCount = tvProductsCount;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setQuantity(@Nullable Integer quantity);

  public abstract void setStoreOrder(@Nullable StoreOrder storeOrder);

  @Nullable
  public StoreOrder getStoreOrder() {
    return mStoreOrder;
  }

  @Nullable
  public Integer getQuantity() {
    return mQuantity;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true, the new view is added
   * to root.
   */
  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreOrderBinding>inflateInternal(inflater, R.layout.item_store_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreOrderBinding>inflateInternal(inflater, R.layout.item_store_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_store_order, using the default component.
   */
  public static ItemStoreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the other deprecated overloads take an explicit component; the remaining overloads
   * pass them the default one.
   */
  @Deprecated
  public static ItemStoreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreOrderBinding)bind(component, view, R.layout.item_store_order);
  }
}
