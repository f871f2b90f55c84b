/*
 * Declares the typed handle for the banner layout, holding an image view and a media3 PlayerView,
 * plus static factories that either inflate R.layout.item_plp_product_banner or attach to a view
 * already inflated from it. The deprecated overloads take an explicit binding component; the
 * others pass DataBindingUtil.getDefaultComponent() and delegate to them, and every path ends in
 * ViewDataBinding's inflateInternal or bind, which create the concrete subclass.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.calrebex.parfois.R;

public abstract class ItemPlpProductBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final PlayerView bannerPlayerView;

  protected ItemPlpProductBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, PlayerView bannerPlayerView) {
    // _localFieldCount is the number of observable fields the subclass watches; the banner
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.bannerPlayerView = bannerPlayerView;
  }

  @NonNull
  public static ItemPlpProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPlpProductBannerBinding>inflateInternal(inflater, R.layout.item_plp_product_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlpProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view gets no parent layout params and is not attached; the caller must
    // add it somewhere.
    return ViewDataBinding.<ItemPlpProductBannerBinding>inflateInternal(inflater, R.layout.item_plp_product_banner, null, false, component);
  }

  public static ItemPlpProductBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlpProductBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the banner layout, since
    // ViewDataBinding.bind picks the binding class by the layout id passed.
    return (ItemPlpProductBannerBinding)bind(component, view, R.layout.item_plp_product_banner);
  }
}
