/*
 * Provides the typed view holder for the store-pickup list item. It has eleven final view fields:
 * four text views, a selection icon, a shimmer container with three placeholder frames, and two
 * linear layouts. It also keeps the StorePickup value that the subclass binds into the text views.
 * Callers get an instance from inflate or bind and then call setStorePickup; only the subclass
 * writes to the views, and it does so on rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.StorePickup;

public abstract class ItemStorePickupBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final FrameLayout ivAddressPlaceholder;

  @NonNull
  public final FrameLayout ivCityPlaceholder;

  @NonNull
  public final FrameLayout ivNamePlaceholder;

  @NonNull
  public final ImageView ivSelectStore;

  @NonNull
  public final LinearLayout lyDivider;

  @NonNull
  public final LinearLayout lyStorePickup;

  @NonNull
  public final TextView tvRadioAddress;

  @NonNull
  public final TextView tvRadioCity;

  @NonNull
  public final TextView tvRadioName;

  @NonNull
  public final TextView tvRadioPostal;

  /**
   * Holds the last StorePickup that was set and is null until then; getStorePickup returns it as
   * stored.
   */
  @Bindable
  protected StorePickup mStorePickup;

  /**
   * Every view reference is final and comes from the subclass after it has found the views in the
   * inflated tree.
   */
  protected ItemStorePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout flShimmer, FrameLayout ivAddressPlaceholder,
      FrameLayout ivCityPlaceholder, FrameLayout ivNamePlaceholder, ImageView ivSelectStore,
      LinearLayout lyDivider, LinearLayout lyStorePickup, TextView tvRadioAddress,
      TextView tvRadioCity, TextView tvRadioName, TextView tvRadioPostal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
    this.ivAddressPlaceholder = ivAddressPlaceholder;
    this.ivCityPlaceholder = ivCityPlaceholder;
    this.ivNamePlaceholder = ivNamePlaceholder;
    this.ivSelectStore = ivSelectStore;
    this.lyDivider = lyDivider;
    this.lyStorePickup = lyStorePickup;
    this.tvRadioAddress = tvRadioAddress;
    this.tvRadioCity = tvRadioCity;
    this.tvRadioName = tvRadioName;
    this.tvRadioPostal = tvRadioPostal;
  }

  /**
   * Implementations record the value and schedule a rebind; the text views change on the next
   * binding pass, not during this call.
   */
  public abstract void setStorePickup(@Nullable StorePickup storePickup);

  @Nullable
  public StorePickup getStorePickup() {
    return mStorePickup;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStorePickupBinding>inflateInternal(inflater, R.layout.item_store_pickup, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is detached.
   */
  @NonNull
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStorePickupBinding>inflateInternal(inflater, R.layout.item_store_pickup, null, false, component);
  }

  /**
   * Expects a view that was already inflated from item_store_pickup.
   */
  public static ItemStorePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the other deprecated overloads take an explicit component; the remaining overloads
   * pass them the default one.
   */
  @Deprecated
  public static ItemStorePickupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStorePickupBinding)bind(component, view, R.layout.item_store_pickup);
  }
}
