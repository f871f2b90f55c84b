/*
 * Holds typed references to ten views of the fragment_shop_look layout: an app bar with its image,
 * a toolbar with back button and title, a cart button with counter, a product list and an
 * add-product button. No bindable variables are declared, so callers fill the views directly. The
 * static inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_shop_look, using DataBindingUtil's default component when none is given.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.calrebex.parfois.R;

/**
 * All view fields are final and non-null, assigned only in the constructor.
 */
public abstract class FragmentShopLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appBarImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnAddProduct;

  /**
   * Typed as an ImageView, not a button, so click handling is set on it the same way as any other
   * view.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnCart;

  @NonNull
  public final ImageView ivBagCounter;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBagCounter;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores each view argument in its matching field; _localFieldCount goes to the base class for
   * tracking observable fields.
   */
  protected FragmentShopLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appBarImage, AppBarLayout appbar, MaterialButton btnAddProduct, ImageView btnBack,
      ImageButton btnCart, ImageView ivBagCounter, RecyclerView rvProducts, Toolbar toolbar,
      TextView tvBagCounter, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarImage = appBarImage;
    this.appbar = appbar;
    this.btnAddProduct = btnAddProduct;
    this.btnBack = btnBack;
    this.btnCart = btnCart;
    this.ivBagCounter = ivBagCounter;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.tvBagCounter = tvBagCounter;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentShopLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop_look and returns the binding cast to this type,
    // adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentShopLookBinding>inflateInternal(inflater, R.layout.fragment_shop_look, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShopLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must place binding.getRoot() in a parent.
    return ViewDataBinding.<FragmentShopLookBinding>inflateInternal(inflater, R.layout.fragment_shop_look, null, false, component);
  }

  public static FragmentShopLookBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_shop_look, since the layout id
    // chooses the binding class.
    return (FragmentShopLookBinding)bind(component, view, R.layout.fragment_shop_look);
  }
}
