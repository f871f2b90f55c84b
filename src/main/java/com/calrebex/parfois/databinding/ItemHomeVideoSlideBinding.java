/*
 * Gives typed access to the five views of the item_home_video_slide layout: two arrow images, the
 * slide container, a preview image and a video view. It also offers static factories that inflate
 * or bind that layout. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_home_video_slide, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Unlike ItemHomeVideoBinding, videoPreview here is typed
 * as ImageView.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemHomeVideoSlideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowNext;

  @NonNull
  public final AppCompatImageView arrowPrev;

  @NonNull
  public final ConstraintLayout clHomeSlotSlide;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final VideoView videoView;

  /**
   * The fields are assigned once here and never change; the subclass supplies each view from its
   * mapped slots.
   */
  protected ItemHomeVideoSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowNext, AppCompatImageView arrowPrev, ConstraintLayout clHomeSlotSlide,
      ImageView videoPreview, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowNext = arrowNext;
    this.arrowPrev = arrowPrev;
    this.clHomeSlotSlide = clHomeSlotSlide;
    this.videoPreview = videoPreview;
    this.videoView = videoView;
  }

  @NonNull
  public static ItemHomeVideoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoSlideBinding>inflateInternal(inflater, R.layout.item_home_video_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<ItemHomeVideoSlideBinding>inflateInternal(inflater, R.layout.item_home_video_slide, null, false, component);
  }

  public static ItemHomeVideoSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_video_slide layout for the cast to hold.
    return (ItemHomeVideoSlideBinding)bind(component, view, R.layout.item_home_video_slide);
  }
}
