/*
 * Exposes the three views of the item_home_video layout as final fields and offers static
 * factories that return a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_home_video. bind goes through
 * ViewDataBinding's bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeSlot;

  @NonNull
  public final View videoPreview;

  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemHomeVideoBindingImpl passes 0.
   */
  protected ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeSlot, View videoPreview, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeSlot = clHomeSlot;
    this.videoPreview = videoPreview;
    this.videoView = videoView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout params and the returned root is
    // not added to it.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, null, false, component);
  }

  public static ItemHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_video.
    return (ItemHomeVideoBinding)bind(component, view, R.layout.item_home_video);
  }
}
