/*
 * Holds typed references to ten views of the fragment_shop layout, including an app bar with a
 * collapsing toolbar, a tab strip, a ViewPager2 and a cart button with a counter badge. No
 * bindable variables are declared, so the binding only exposes views. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with R.layout.fragment_shop,
 * filling in DataBindingUtil's default component when the caller passes none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calrebex.parfois.R;

/**
 * Every field is final and non-null, set once by the constructor from views the subclass has
 * already looked up.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnCart;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout5;

  @NonNull
  public final ImageView ivBagCounter;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as a ConstraintLayout despite its name, so scrolling APIs are not available through this
   * field.
   */
  @NonNull
  public final ConstraintLayout movementsNestedScroll;

  @NonNull
  public final TabLayout shopTabs;

  @NonNull
  public final ViewPager2 shopViewPager;

  @NonNull
  public final TextView tvBagCounter;

  /**
   * Stores each view argument in the field of the same name; _localFieldCount goes to the base
   * class for tracking observable fields.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnCart, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout5, ImageView ivBagCounter, ImageView ivLogo,
      ConstraintLayout movementsNestedScroll, TabLayout shopTabs, ViewPager2 shopViewPager,
      TextView tvBagCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnCart = btnCart;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout5 = coordinatorLayout5;
    this.ivBagCounter = ivBagCounter;
    this.ivLogo = ivLogo;
    this.movementsNestedScroll = movementsNestedScroll;
    this.shopTabs = shopTabs;
    this.shopViewPager = shopViewPager;
    this.tvBagCounter = tvBagCounter;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop and returns its binding cast to this type; root
    // receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller adds binding.getRoot() itself.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of fragment_shop for the
    // cast to succeed.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
