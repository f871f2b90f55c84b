/*
 * Holds typed references to the seventeen views of the fragment_shipping_pickup layout that have
 * ids, with no bindable variables and no abstract setters. The static inflate and bind overloads
 * resolve to ViewDataBinding's inflateInternal or bind with R.layout.fragment_shipping_pickup,
 * using DataBindingUtil's default component when none is given. A caller creates an instance
 * through one of these factories and then works with the views directly through the public final
 * fields, wiring listeners and visibility itself since the binding sets nothing.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

public abstract class FragmentShippingPickupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final Button btnNewQuery;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyDescription;

  @NonNull
  public final LinearLayout lyNoResult;

  @NonNull
  public final LinearLayout lySearchFocus;

  @NonNull
  public final RecyclerView rvStoresResult;

  /**
   * Typed as a CardView even though its name suggests a search view, so search-view methods are
   * not available on it.
   */
  @NonNull
  public final CardView svSearchStores;

  @NonNull
  public final Toolbar toolbarStorePickup;

  @NonNull
  public final TextView tvNoResultsTitle;

  @NonNull
  public final TextView tvPickupDescription;

  @NonNull
  public final TextView tvQueryNotFound;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Receives every view already looked up by the subclass, in the order listed, and stores each
   * one once; _localFieldCount goes to the base class for tracking observable fields.
   */
  protected FragmentShippingPickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageButton btnClear, Button btnNewQuery,
      ImageButton btnSearch, EditText etQuery, LinearLayout loading,
      LottieAnimationView lottieLoading, LinearLayout lyDescription, LinearLayout lyNoResult,
      LinearLayout lySearchFocus, RecyclerView rvStoresResult, CardView svSearchStores,
      Toolbar toolbarStorePickup, TextView tvNoResultsTitle, TextView tvPickupDescription,
      TextView tvQueryNotFound, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnNewQuery = btnNewQuery;
    this.btnSearch = btnSearch;
    this.etQuery = etQuery;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.lyDescription = lyDescription;
    this.lyNoResult = lyNoResult;
    this.lySearchFocus = lySearchFocus;
    this.rvStoresResult = rvStoresResult;
    this.svSearchStores = svSearchStores;
    this.toolbarStorePickup = toolbarStorePickup;
    this.tvNoResultsTitle = tvNoResultsTitle;
    this.tvPickupDescription = tvPickupDescription;
    this.tvQueryNotFound = tvQueryNotFound;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentShippingPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, via the two-argument overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShippingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShippingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shipping_pickup and returns its binding cast to this type;
    // the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentShippingPickupBinding>inflateInternal(inflater, R.layout.fragment_shipping_pickup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShippingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, so the caller must add binding.getRoot() to the
    // hierarchy.
    return ViewDataBinding.<FragmentShippingPickupBinding>inflateInternal(inflater, R.layout.fragment_shipping_pickup, null, false, component);
  }

  public static FragmentShippingPickupBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_shipping_pickup view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingPickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view should be the root of
    // fragment_shipping_pickup for the cast to hold.
    return (FragmentShippingPickupBinding)bind(component, view, R.layout.fragment_shipping_pickup);
  }
}
