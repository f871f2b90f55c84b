/*
 * Shows the first slot resource as a looping video, or only as its cover image when the network
 * rule blocks playback. Glide loads the cover into the VideoView background. videoPrepared is
 * shared with the prepared listener so that a cover arriving late does not cover a video that is
 * already running. When the video plays, the container is sized from the video's aspect ratio. The
 * preview overlay stays opaque until the player is prepared and then fades out. The click listener
 * is set whether or not the video plays.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.view.ViewGroup
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemHomeVideoBinding
import com.calrebex.parfois.domain.HomeLayout
import kotlin.math.roundToInt

class VideoViewHolder(val binding: ItemHomeVideoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(homeSlot: HomeLayout,
             hasDataActive: Boolean,
             listener: HomeSlotsOnClickListener,
             screenWidth: Int,
             videoDimensions: Pair<Float, Float>?) {

        val videoView: VideoView = binding.videoView

        // Without hasDataActive, a connected WIFI allows playback whatever the allNetworkInfo
        // order; otherwise a connected MOBILE blocks it.
        var canPlay = true
        /* Only load and play video with Mobile data if the flag is active */
        if (!hasDataActive) {
            // This check only happens when mobile data playback is off; when hasDataActive is
            // true, canPlay stays true.
            val connectivityManager =
                videoView.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworks = connectivityManager.allNetworkInfo

            for (n in activeNetworks) {
                if (n.typeName.equals("WIFI", ignoreCase = true)) {
                    if (n.isConnected) {
                        canPlay = true
                        break
                    }
                }
                if (n.typeName.equals("MOBILE", ignoreCase = true)) {
                    if (n.isConnected) {
                        canPlay = false
                    }
                }
            }
        }

        // The prepared listener sets this to true. After that, the cover callback skips setting
        // the background, so the video stays visible.
        var videoPrepared = false
        /* Place video cover as VideoView background */
        Glide
            .with(videoView)
            .asBitmap()
            .load(homeSlot.slotResources[0].resourceCover)
            .placeholder(R.drawable.drawable_placeholder)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (!videoPrepared) {
                        binding.videoView.background = BitmapDrawable(videoView.resources, resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        if (canPlay) {
            val uri = Uri.parse(homeSlot.slotResources[0].resourceUrl)

            /* Set width and height of VideoView depending on video dimensions */
            val params = binding.clHomeSlot.layoutParams
            // The width leaves a 2 dp margin. On a 420 dpi screen, 2 × 420/160 = 5.25, which
            // rounds to 5 px.
            params.width = screenWidth - convertDpToPixel(2F)
            // The height keeps the video's ratio. For dimensions (1920, 1080) at width 1080, the
            // height is 1080/1920 × 1080 = 607 px, minus the margin. Without dimensions the height
            // falls back to WRAP_CONTENT.
            params.height =
                if (videoDimensions != null) {
                    ((videoDimensions.second / videoDimensions.first) * screenWidth).toInt()  - convertDpToPixel(2F)
                } else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.clHomeSlot.layoutParams = params

            /* Play video and place it on top */
            binding.videoView.start()
            // The preview is raised and made opaque so it hides the VideoView until the player is
            // prepared.
            binding.videoPreview.bringToFront()
            binding.videoPreview.alpha = 1F

            // Once the player is ready, the cover background is removed and the preview fades to
            // transparent, showing the looping video with both channels at full volume.
            videoView.setOnPreparedListener { mp ->
                mp.isLooping = true
                mp.setVolume(1f, 1f)

                videoPrepared = true
                binding.videoView.background = null
                binding.videoPreview.bringToFront()
                binding.videoPreview.animate().alpha(0F)
                videoView.start()
            }

            /* If there is an error, load with Glide the cover */
            videoView.setOnErrorListener { _, _, _ ->
                Glide
                    .with(videoView)
                    .asBitmap()
                    .load(homeSlot.slotResources[0].resourceCover)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.videoView.background =
                                BitmapDrawable(videoView.resources, resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                // Returning true marks the error as handled, so VideoView shows no error dialog;
                // only the cover stays visible.
                true
            }

            videoView.setVideoURI(uri)
            // Asks the player to start 100 ms into the video.
            binding.videoView.seekTo(100)
        }

        // This is set even when playback is blocked, so a slot that shows only its cover still
        // reports clicks.
        binding.clHomeSlot.setOnClickListener {
            listener.onClickSlot(
                homeSlot.slotResources[0].resourceType,
                homeSlot.slotResources[0].resourcePrivate,
                homeSlot.slotResources[0].resourceLink
            )
        }
    }

    /**
     * This uses the system display metrics rather than the view's context. Density is
     * densityDpi/160, so 2 dp at 480 dpi is 6 px.
     */
    private fun convertDpToPixel(dp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (dp * (metrics.densityDpi / 160f)).roundToInt()
    }
}
