/*
 * Holds the handles of the R.layout.item_pickup_point row and one bindable PickupPoint value, and
 * creates instances by inflating that layout or by binding an existing view of it. The constructor
 * fixes thirteen view fields: a ShimmerFrameLayout, four FrameLayouts, an ImageView, two
 * LinearLayouts and five TextViews. The pickup point changes only through the abstract
 * setPickupPoint, which a subclass implements, and getPickupPoint returns the stored object. Each
 * non-deprecated factory passes DataBindingUtil.getDefaultComponent() to its deprecated twin,
 * which makes the single ViewDataBinding call for this layout.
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
import com.calrebex.parfois.domain.PickupPoint;

public abstract class ItemPickupPointBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final FrameLayout ivAddressPlaceholder;

  @NonNull
  public final FrameLayout ivCityPlaceholder;

  @NonNull
  public final FrameLayout ivCourierPlaceholder;

  @NonNull
  public final FrameLayout ivNamePlaceholder;

  @NonNull
  public final ImageView ivSelectPickup;

  @NonNull
  public final LinearLayout lyDivider;

  @NonNull
  public final LinearLayout lyPickupPoint;

  @NonNull
  public final TextView tvRadioAddress;

  @NonNull
  public final TextView tvRadioCity;

  @NonNull
  public final TextView tvRadioCourier;

  @NonNull
  public final TextView tvRadioName;

  @NonNull
  public final TextView tvRadioPostal;

  /**
   * Nullable and null until setPickupPoint runs; the getter returns the stored reference as it is.
   */
  @Bindable
  protected PickupPoint mPickupPoint;

  /**
   * All thirteen views are assigned straight from the arguments, so a subclass must pass them in
   * exactly this order.
   */
  protected ItemPickupPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout flShimmer, FrameLayout ivAddressPlaceholder, FrameLayout ivCityPlaceholder,
      FrameLayout ivCourierPlaceholder, FrameLayout ivNamePlaceholder, ImageView ivSelectPickup,
      LinearLayout lyDivider, LinearLayout lyPickupPoint, TextView tvRadioAddress,
      TextView tvRadioCity, TextView tvRadioCourier, TextView tvRadioName, TextView tvRadioPostal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
    this.ivAddressPlaceholder = ivAddressPlaceholder;
    this.ivCityPlaceholder = ivCityPlaceholder;
    this.ivCourierPlaceholder = ivCourierPlaceholder;
    this.ivNamePlaceholder = ivNamePlaceholder;
    this.ivSelectPickup = ivSelectPickup;
    this.lyDivider = lyDivider;
    this.lyPickupPoint = lyPickupPoint;
    this.tvRadioAddress = tvRadioAddress;
    this.tvRadioCity = tvRadioCity;
    this.tvRadioCourier = tvRadioCourier;
    this.tvRadioName = tvRadioName;
    this.tvRadioPostal = tvRadioPostal;
  }

  /**
   * Abstract so the concrete binding can store the point and schedule the views that depend on it.
   */
  public abstract void setPickupPoint(@Nullable PickupPoint PickupPoint);

  @Nullable
  public PickupPoint getPickupPoint() {
    return mPickupPoint;
  }

  /**
   * Delegates using the default component.
   */
  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemPickupPointBinding>inflateInternal(inflater, R.layout.item_pickup_point, root, attachToRoot, component);
  }

  /**
   * Returns a detached view that the caller must add to a parent.
   */
  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the view unattached.
    return ViewDataBinding.<ItemPickupPointBinding>inflateInternal(inflater, R.layout.item_pickup_point, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ItemPickupPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemPickupPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.item_pickup_point.
    return (ItemPickupPointBinding)bind(component, view, R.layout.item_pickup_point);
  }
}
