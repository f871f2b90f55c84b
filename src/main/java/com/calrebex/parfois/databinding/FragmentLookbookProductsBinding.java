/*
 * Exposes the lookbook products screen's Lottie loading animation and RecyclerView as final
 * fields, assigned once in the constructor. The inflate overloads create the tree from the
 * fragment_lookbook_products layout, with or without a parent, and the bind overloads wrap an
 * already inflated one. Each overload lacking a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

public abstract class FragmentLookbookProductsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView rvLookbookProducts;

  /**
   * The subclass resolves both views from the tree before calling. The base class receives the
   * local field count for its change tracking.
   */
  protected FragmentLookbookProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loading, RecyclerView rvLookbookProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvLookbookProducts = rvLookbookProducts;
  }

  @NonNull
  public static FragmentLookbookProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookbookProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the returned binding still
    // refers to the layout's own root through getRoot.
    return ViewDataBinding.<FragmentLookbookProductsBinding>inflateInternal(inflater, R.layout.fragment_lookbook_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookbookProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookbookProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is detached inflation, with a null parent and attachToRoot false, so the caller must
    // add getRoot to a container itself.
    return ViewDataBinding.<FragmentLookbookProductsBinding>inflateInternal(inflater, R.layout.fragment_lookbook_products, null, false, component);
  }

  public static FragmentLookbookProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookbookProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind for this layout id, then casts the result to this abstract
    // type.
    return (FragmentLookbookProductsBinding)bind(component, view, R.layout.fragment_lookbook_products);
  }
}
