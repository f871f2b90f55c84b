/*
 * Exposes the lookbook details screen's Lottie loading animation and RecyclerView as final fields,
 * set once by the constructor. inflate builds the tree from the fragment_lookbook_details layout,
 * with or without a parent, and bind wraps a view already inflated from that layout. Each overload
 * lacking a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Unlike the list binding, no root view field is exposed, so callers reach the root
 * through getRoot.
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

public abstract class FragmentLookbookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView rvLookbookDetails;

  /**
   * The views arrive already resolved from the tree by the subclass. The local field count sizes
   * the base class's tracking of observable fields.
   */
  protected FragmentLookbookDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loading, RecyclerView rvLookbookDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvLookbookDetails = rvLookbookDetails;
  }

  @NonNull
  public static FragmentLookbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands this layout id to the library's inflation. With attachToRoot true, the
    // new tree also joins root at once.
    return ViewDataBinding.<FragmentLookbookDetailsBinding>inflateInternal(inflater, R.layout.fragment_lookbook_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookbookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is detached here: it has no parent and is not attached, so the caller must add
    // getRoot to a container.
    return ViewDataBinding.<FragmentLookbookDetailsBinding>inflateInternal(inflater, R.layout.fragment_lookbook_details, null, false, component);
  }

  public static FragmentLookbookDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookbookDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLookbookDetailsBinding)bind(component, view, R.layout.fragment_lookbook_details);
  }
}
