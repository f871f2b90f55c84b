/*
 * Shows home slides in a RecyclerView, using one of three row layouts picked by each slide's type.
 * getItemViewType turns the slide type into an enum ordinal; onCreateViewHolder maps it back to an
 * image holder, a video holder or a plain one-image row, and onBindViewHolder fills only the image
 * and video holders. Both holders hide the previous arrow on the first slide and the next arrow on
 * the last, and forward arrow and slot clicks to the shared listener. The video holder decides
 * from network state whether to play, shows a still image and a preview until the player is
 * prepared, then loops the video scaled to fill the view.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemHomeImageslideBinding
import com.calrebex.parfois.databinding.ItemHomeVideoSlideBinding
import com.calrebex.parfois.domain.HomeSlide
import com.calrebex.parfois.domain.HomeSlideType
import com.calrebex.parfois.ui.commons.visibleOrGone

import kotlin.math.roundToInt

/**
 * slides, hasDataActive, listener and screenWidth are handed to the holders on every bind;
 * videoDimensions is looked up by adapter position, so its keys must match slide positions.
 */
class HomeSlotsSlideAdapter(
  private var slides: List<HomeSlide>,
  private val hasDataActive: Boolean,
  private val listener: HomeSlidesOnClickListener,
  private val screenWidth: Int,
  private val videoDimensions: HashMap<Int, Pair<Float, Float>>? = HashMap(),
  private val showArrows: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType is always an ordinal produced by getItemViewType, so indexing values() with it
    // recovers the same HomeSlideType that was stored for that position.
    return when (HomeSlideType.values()[viewType]) {
      HomeSlideType.IMAGE -> ImageViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.item_home_imageslide,
          parent,
          false
        )
      )

      HomeSlideType.VIDEO -> VideoViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.item_home_video_slide,
          parent,
          false
        )
      )

      /*
       * NONE slides are shown with the one image layout
       * */
      HomeSlideType.NONE -> object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
          R.layout.item_home_one_image,
          parent,
          false
        )
      ) {}
    }
  }

  override fun getItemCount() = slides.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Only IMAGE and VIDEO ordinals have a branch, so NONE rows keep the one-image layout exactly
    // as it was inflated. Arrows follow position: with three slides, position 0 gets showPrevArrow
    // true and position 2 gets showNextArrow true.
    when (getItemViewType(position)) {
      HomeSlideType.IMAGE.ordinal -> (
        holder as ImageViewHolder
        ).bind(
          slide = slides[position],
          listener = listener,
          showPrevArrow = position == 0,
          showNextArrow = itemCount == position + 1

        )

      HomeSlideType.VIDEO.ordinal -> (
        holder as VideoViewHolder
        ).bind(
          slide = slides[position],
          hasDataActive = hasDataActive,
          listener = listener,
          screenWidth = screenWidth,
          videoDimensions = videoDimensions?.get(position),
          showPrevArrow = position == 0,
          showNextArrow = itemCount == position + 1
        )
    }
  }

  override fun getItemViewType(position: Int): Int {
    // A slide with no slideType reports ordinal 0, so it is built and bound as whichever
    // HomeSlideType is declared first.
    return slides[position].slideType?.ordinal ?: 0
  }

  class ImageViewHolder(val binding: ItemHomeImageslideBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
      slide: HomeSlide,
      listener: HomeSlidesOnClickListener,
      showPrevArrow: Boolean,
      showNextArrow: Boolean
    ) {
      binding.slide = slide
      // Each arrow is passed the negation of its flag, and that flag is true only at the list
      // edge.
      binding.arrowPrev.visibleOrGone(!showPrevArrow)
      binding.arrowNext.visibleOrGone(!showNextArrow)
      binding.arrowNext.setOnClickListener {
        listener.onNextPage()
      }
      binding.arrowPrev.setOnClickListener {
        listener.onPrevPage()
      }
      binding.clHomeSlot.setOnClickListener {
        // A slide that is clicked must have an imageTypeLinkId; if it is null, the !! throws
        // inside the click handler.
        val typeLink = slide.imageTypeLinkId!!
        listener.onClickSlot(typeLink.value, false, slide.imageLinkId)
      }
    }
  }

  class VideoViewHolder(val binding: ItemHomeVideoSlideBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
      slide: HomeSlide,
      hasDataActive: Boolean,
      listener: HomeSlidesOnClickListener,
      screenWidth: Int,
      videoDimensions: Pair<Float, Float>?,
      showPrevArrow: Boolean,
      showNextArrow: Boolean
    ) {
      binding.arrowPrev.visibleOrGone(!showPrevArrow)
      binding.arrowNext.visibleOrGone(!showNextArrow)
      binding.arrowNext.setOnClickListener {
        // Playback is suspended before the listener changes page, so the slide being left does not
        // keep playing.
        binding.videoView.suspend()
        listener.onNextPage()
      }
      binding.arrowPrev.setOnClickListener {
        binding.videoView.suspend()
        listener.onPrevPage()
      }
      binding.videoView.apply {
        // Playback is always allowed when hasDataActive is set. Otherwise a connected WIFI allows
        // it whatever the allNetworkInfo order, a connected MOBILE alone disables it, and no
        // connected network leaves it allowed.
        var retVal = true
        if (!hasDataActive) {
          val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
          for (networkInfo in connManager.allNetworkInfo) {
            if (networkInfo.typeName.equals("WIFI", ignoreCase = true))
              if (networkInfo.isConnected) {
                retVal = true
                break
              }
            if (networkInfo.typeName.equals("MOBILE", ignoreCase = true))
              if (networkInfo.isConnected)
                retVal = false
          }
        }
        // The still image is the VideoView background until the player is prepared, where it is
        // cleared; a still image that arrives later is not set.
        var videoPrepared = false
        // The still image is loaded as a Bitmap into a custom target rather than a view, because
        // it becomes the VideoView background, not an ImageView source.
        Glide.with(binding.videoView).asBitmap().load(slide.imageURL)
          .placeholder(R.drawable.drawable_placeholder).into(object :
            CustomTarget<Bitmap>() {
            override fun onResourceReady(
              resource: Bitmap,
              transition: Transition<in Bitmap>?
            ) {
              if (!videoPrepared) {
                binding.videoView.background = resource.toDrawable(this@apply.resources)
              }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
          })
        // The preview drawable goes into its own view, which covers the video until preparation.
        Glide.with(binding.videoView).asDrawable().load(slide.videoPreview)
          .placeholder(R.drawable.drawable_placeholder).into(binding.videoPreview)
        if (retVal) {
          val videoUri: Uri = Uri.parse(slide.videoURL)
          binding.videoView.setBackgroundColor(Color.WHITE)
          binding.videoView.setZOrderOnTop(false)
          binding.videoView.start()
          // The preview is made fully opaque and raised above the video each time the slide is
          // bound, so it hides the player until the prepared listener fades it out.
          binding.videoPreview.alpha = 1f
          binding.videoPreview.bringToFront()
          setOnPreparedListener { mediaPlayer ->
            val fitXY = mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight /
              (binding.videoView.width.toFloat() / binding.videoView.height)
            // fitXY compares the video's aspect ratio to the view's. With a 1920x1080 video in a
            // 1080x1080 view it is about 1.78, so scaleX becomes 1.78. With a 1080x1920 video it
            // is 0.5625, so scaleY becomes about 1.78. Either way the video stretches along one
            // axis until it covers the view.
            if (fitXY >= 1.0f) {
              binding.videoView.scaleX = fitXY
            } else {
              binding.videoView.scaleY = 1.0f / fitXY
            }
            binding.videoPreview.bringToFront()
            // The fade starts as soon as the player is prepared, revealing the video beneath.
            binding.videoPreview
              .animate()
              .alpha(0f)
            mediaPlayer.isLooping = true
            mediaPlayer.setVolume(1f, 1f)
            videoPrepared = true
            binding.videoView.background = null
            this.start()
          }
          // On a playback error the still image is loaded again without a placeholder and set as
          // the background whether or not the video had been prepared. Returning true marks the
          // error as handled, so VideoView does not show its own error dialog.
          setOnErrorListener { _, _, _ ->
            Glide.with(binding.videoView).asBitmap().load(slide.imageURL)
              .into(object :
                CustomTarget<Bitmap>() {
                override fun onResourceReady(
                  resource: Bitmap,
                  transition: Transition<in Bitmap>?
                ) {
                  binding.videoView.background = resource.toDrawable(this@apply.resources)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
              })
            true
          }
          // The URI is set after the prepared and error listeners, so they are already registered
          // when loading starts.
          setVideoURI(videoUri)
          // Position is in milliseconds. Setting the URI resets a pending seek, so it comes after.
          binding.videoView.seekTo(100)
        }
        binding.clHomeSlotSlide.setOnClickListener {
          // Video slide clicks need videoTypeLinkId to be non-null; this listener is set even when
          // playback was turned off.
          val typeLink = slide.videoTypeLinkId!!
          listener.onClickSlot(typeLink.value, false, slide.videoLinkId)
        }
      }
    }

    private fun convertDpToPixel(dp: Float): Int {
      return (dp * (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()
    }
  }
}
