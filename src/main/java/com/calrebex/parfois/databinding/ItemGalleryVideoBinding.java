/*
 * Holds the root ConstraintLayout of item_gallery_video and its PlayerView, found by id without
 * the data binding library. inflate always inflates the layout detached, adds it to the parent if
 * asked, then hands it to bind. bind looks up the player view and fails at once if it is absent,
 * so every instance has both views.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.calrebex.parfois.R;

/**
 * View binding for the item_gallery_video layout.
 */
public final class ItemGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  private ItemGalleryVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns its binding.
   */
  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params without
    // adding the view. If attachToParent is true, parent must be non-null, or the addView below
    // throws.
    View view = inflater.inflate(R.layout.item_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an already inflated root view.
   */
  @NonNull
  public static ItemGalleryVideoBinding bind(@NonNull View rootView) {
    PlayerView playerView = rootView.findViewById(R.id.player_view);
    if (playerView == null) {
      // The message names the missing id's resource, so a layout that lacks player_view is easy to
      // identify.
      String missingId = rootView.getResources().getResourceName(R.id.player_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemGalleryVideoBinding((ConstraintLayout) rootView, playerView);
  }
}
