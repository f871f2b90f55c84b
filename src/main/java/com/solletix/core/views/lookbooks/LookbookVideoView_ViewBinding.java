/*
 * Fills the view fields of a LookbookVideoView with children looked up by id, and clears them
 * again in unbind. The fields cover the player, the loading-failure panel and text, the retry
 * button parts, the loading indicator and the video actions view. The constructor must run before
 * the fields are used. Calling unbind makes the binding single-use.
 */
package com.solletix.core.views.lookbooks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.solletix.core.R;
import com.solletix.core.ui.Button;
import com.solletix.core.views.VideoActionsView;

public final class LookbookVideoView_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; set to null once unbound.
   */
  private LookbookVideoView target;

  public LookbookVideoView_ViewBinding(LookbookVideoView target) {
    // The target doubles as the root view to search, so lookups run inside the video view's own
    // hierarchy.
    this(target, target);
  }

  public LookbookVideoView_ViewBinding(LookbookVideoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with the id is missing or has the wrong type. Its
    // message names the field through the quoted description, so a layout without one of these ids
    // fails here rather than later.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.lookbook_video_player, "field 'playerView'", SimpleExoPlayerView.class);
    target.failedLoadingLinearLayout = Utils.findRequiredViewAsType(source, R.id.video_failed_loading, "field 'failedLoadingLinearLayout'", LinearLayout.class);
    target.failedLoadingTitle = Utils.findRequiredViewAsType(source, R.id.video_failed_loading_title, "field 'failedLoadingTitle'", TextView.class);
    target.failedLoadingParagraph = Utils.findRequiredViewAsType(source, R.id.video_failed_loading_paragraph, "field 'failedLoadingParagraph'", TextView.class);
    target.retryButtonLinearLayout = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButtonLinearLayout'", LinearLayout.class);
    target.retryButtonIcon = Utils.findRequiredViewAsType(source, R.id.retry_button_icon, "field 'retryButtonIcon'", ImageView.class);
    target.retryButtonText = Utils.findRequiredViewAsType(source, R.id.retry_button_text, "field 'retryButtonText'", Button.class);
    target.loadingIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.video_loading_indicator, "field 'loadingIndicatorLayout'", LinearLayout.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'loadingIndicator'", ProgressBar.class);
    target.videoActionsView = Utils.findRequiredViewAsType(source, R.id.video_actions_view, "field 'videoActionsView'", VideoActionsView.class);
  }

  @Override
  public void unbind() {
    LookbookVideoView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the target cannot be reached
    // through this binding afterwards.
    this.target = null;

    target.playerView = null;
    target.failedLoadingLinearLayout = null;
    target.failedLoadingTitle = null;
    target.failedLoadingParagraph = null;
    target.retryButtonLinearLayout = null;
    target.retryButtonIcon = null;
    target.retryButtonText = null;
    target.loadingIndicatorLayout = null;
    target.loadingIndicator = null;
    target.videoActionsView = null;
  }
}
