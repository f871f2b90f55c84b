/*
 * Exposes the three views of the lookbook list screen, its root ConstraintLayout, a Lottie loading
 * animation and a RecyclerView, as final fields set once at construction. The inflate overloads
 * build a new view tree from the fragment_lookbook layout, and the bind overloads wrap a view
 * already inflated from it. Each public overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

public abstract class FragmentLookbookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView rvLookbook;

  /**
   * The concrete subclass has already found each view in the inflated tree before this runs. The
   * local field count tells the base class how many observable fields it must track for change
   * notifications.
   */
  protected FragmentLookbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LottieAnimationView loading, RecyclerView rvLookbook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.loading = loading;
    this.rvLookbook = rvLookbook;
  }

  @NonNull
  public static FragmentLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated against root's layout params, and it is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookbookBinding>inflateInternal(inflater, R.layout.fragment_lookbook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so layout_ attributes on its
    // root are not resolved against any parent until the caller adds getRoot to a container.
    return ViewDataBinding.<FragmentLookbookBinding>inflateInternal(inflater, R.layout.fragment_lookbook, null, false, component);
  }

  public static FragmentLookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLookbookBinding)bind(component, view, R.layout.fragment_lookbook);
  }
}
