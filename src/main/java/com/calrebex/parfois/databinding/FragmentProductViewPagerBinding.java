/*
 * Declares the binding type for the fragment_product_view_pager layout: a holder for its loading
 * container, Lottie loading animation and ViewPager2, plus static factories. Overloads without a
 * component fill in DataBindingUtil's default component. The inflate overloads delegate to
 * inflateInternal with that layout id, and bind attaches to an already inflated view.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

public abstract class FragmentProductViewPagerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ViewPager2 productsViewPager;

  /**
   * Subclasses pass in the views they found; _localFieldCount sizes the parent's observable
   * registration slots.
   */
  protected FragmentProductViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loading, LottieAnimationView lottieLoading,
      ViewPager2 productsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.productsViewPager = productsViewPager;
  }

  @NonNull
  public static FragmentProductViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductViewPagerBinding>inflateInternal(inflater, R.layout.fragment_product_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout params for
    // the root.
    return ViewDataBinding.<FragmentProductViewPagerBinding>inflateInternal(inflater, R.layout.fragment_product_view_pager, null, false, component);
  }

  public static FragmentProductViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_product_view_pager, the layout id passed to
    // the lookup.
    return (FragmentProductViewPagerBinding)bind(component, view, R.layout.fragment_product_view_pager);
  }
}
