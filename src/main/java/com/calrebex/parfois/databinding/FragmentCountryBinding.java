/*
 * Gives typed access to the views of the country-selection layout: a toolbar with a back button
 * and title, a scrolling card that holds a RecyclerView, a done button and a Lottie loading
 * animation. The layout binds no variables, so apart from the final view fields this type offers
 * only static inflate and bind entry points. All of them resolve to R.layout.fragment_country,
 * using either the default component or one supplied by the caller.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calrebex.parfois.R;

/**
 * Abstract so that a concrete binding locates the views and runs the rebinding cycle, while this
 * type fixes the fields that fragments use.
 */
public abstract class FragmentCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CardView cvSelectCountry;

  /**
   * The loading animation is exposed as a view only; showing, hiding and starting it is left to
   * the code that holds the binding.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final NestedScrollView nsvSelectCountry;

  @NonNull
  public final RecyclerView rvSelectCountry;

  @NonNull
  public final Toolbar toolbarCountry;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Views are assigned in parameter order, so each caller must pass them in exactly the slot of
   * the matching field.
   */
  protected FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, MaterialButton btnDone, CardView cvSelectCountry,
      LottieAnimationView loading, NestedScrollView nsvSelectCountry, RecyclerView rvSelectCountry,
      Toolbar toolbarCountry, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.cvSelectCountry = cvSelectCountry;
    this.loading = loading;
    this.nsvSelectCountry = nsvSelectCountry;
    this.rvSelectCountry = rvSelectCountry;
    this.toolbarCountry = toolbarCountry;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Uses the default component; when attachToRoot is true the result is added to root.
   */
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_country instead of creating one.
   */
  public static FragmentCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountryBinding)bind(component, view, R.layout.fragment_country);
  }
}
