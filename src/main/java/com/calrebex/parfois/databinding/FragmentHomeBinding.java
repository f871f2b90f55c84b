/*
 * Gives typed access to the home layout's loading container, empty-slots container and
 * RecyclerView. Each static inflate or bind overload ends in a ViewDataBinding helper with
 * R.layout.fragment_home. The overloads without a component fill in DataBindingUtil's default one.
 * A concrete subclass supplies the three views through the protected constructor, so the fields
 * never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrebex.parfois.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout lyEmptySlots;

  @NonNull
  public final RecyclerView rvHomeLayout;

  /**
   * The two LinearLayout parameters share a type, so their order is the only thing tying loading
   * and lyEmptySlots to the right widgets.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loading, LinearLayout lyEmptySlots, RecyclerView rvHomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.lyEmptySlots = lyEmptySlots;
    this.rvHomeLayout = rvHomeLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back standalone without parent layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_home layout, as the cast to
    // FragmentHomeBinding requires.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
