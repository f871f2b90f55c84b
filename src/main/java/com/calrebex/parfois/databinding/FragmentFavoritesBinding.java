/*
 * Gives typed access to the six views of the fragment_favorites layout: a tutorial image and text,
 * a Lottie loading animation, an empty-state LinearLayout with its text, and a RecyclerView of
 * favourite products. It declares no binding variables, so the binding only locates views. Callers
 * get an instance from one of the static inflate methods, or from bind when the layout is already
 * inflated, and each route passes R.layout.fragment_favorites to ViewDataBinding.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

/**
 * Abstract because the concrete subclass, chosen by the data binding library for this layout id,
 * finds the views and supplies them to the constructor.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavTutorial;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyEmptyFav;

  @NonNull
  public final RecyclerView rvFavoriteProducts;

  @NonNull
  public final TextView tvFavEmpty;

  @NonNull
  public final TextView tvFavTutorial;

  /**
   * The views arrive already cast by the subclass; their order here must match the subclass's
   * super call, since three of them share type-compatible parameter slots.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavTutorial, LottieAnimationView loading, LinearLayout lyEmptyFav,
      RecyclerView rvFavoriteProducts, TextView tvFavEmpty, TextView tvFavTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavTutorial = ivFavTutorial;
    this.loading = loading;
    this.lyEmptyFav = lyEmptyFav;
    this.rvFavoriteProducts = rvFavoriteProducts;
    this.tvFavEmpty = tvFavEmpty;
    this.tvFavTutorial = tvFavTutorial;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root is still used to create layout params for
    // the inflated tree without adding it.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and root layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from fragment_favorites; the result of the base bind is cast
    // to this type.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
