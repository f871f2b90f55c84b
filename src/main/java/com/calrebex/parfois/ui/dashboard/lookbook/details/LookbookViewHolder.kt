/*
 * Shows one lookbook image and overlays animated hotspot markers on it. bind loads the image into
 * the row and also requests the same URL as a bitmap through Glide. When that bitmap arrives, its
 * pixel size turns each hotspot's coordinates into constraint biases inside the hotspot container.
 * Each marker reports its slot and hotspot index to the listener, and the whole row reports a
 * detail click. The hotspot map and counter persist across binds of the same holder, and the
 * pending bitmap request is kept so the next bind can cancel it.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemLookbookDetailsBinding
import com.calrebex.parfois.domain.LookbookSlot
import com.calrebex.parfois.ui.commons.loadImageUrl
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookOnClickListener
import com.calrebex.parfois.ui.dashboard.lookbook.image.getPx
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class LookbookViewHolder (
    val context: Context,
    val binding: ItemLookbookDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Counter of map keys handed out so far; it is not reset between binds, so each placement call
     * continues numbering from where the previous one stopped.
     */
    private var hotspotIndex = 0
    /**
     * A coordinate is placed only while the entry at its list index holds false.
     */
    private val hotspots = HashMap<Int, Boolean>()
    /**
     * Pending bitmap request for the size lookup, kept so a later bind can cancel it.
     */
    private var sizeTarget: CustomTarget<Bitmap>? = null

    fun bind(
        lookbookSlot: LookbookSlot,
        position: Int,
        listener: LookbookOnClickListener,
    ) {
        // The visible image and the size lookup are two separate loads of the same URL.
        binding.ivImage.loadImageUrl(lookbookSlot.imageUrl)
        getCorrectImageSize(context, lookbookSlot, position, listener)
    }

    // Loads the image as a bitmap to get its real size before placing the hotspots
    private fun getCorrectImageSize(
        context: Context,
        lookbookSlot: LookbookSlot,
        position: Int,
        listener: LookbookOnClickListener,
    ) {
        // Cancels the previous slot's size request, so a recycled row does not get that slot's
        // callback.
        Glide.with(context).clear(sizeTarget)
        sizeTarget = Glide.with(context)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .load(lookbookSlot.imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                // The no-argument CustomTarget asks for the original size, so width and height are
                // the source pixels the coordinates are measured in.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val imageWidth = resource.width
                    val imageHeight = resource.height

                    placeHotspotsAndAssignListener(
                        context,
                        position,
                        imageWidth,
                        imageHeight,
                        lookbookSlot,
                        listener
                    )
                }

                // Nothing to release here, since the bitmap is only read for its size and is not
                // kept.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun placeHotspotsAndAssignListener(
        context: Context,
        position: Int,
        imageWidth: Int,
        imageHeight: Int,
        lookbookSlot: LookbookSlot,
        listener: LookbookOnClickListener,
    ) {
        // Negative left and top padding shifts each animation's content up and to the left of the
        // anchored point.
        val padding = -getPx(12)

        // Clears markers from any previous bind so rebinding a recycled row does not stack them.
        binding.clLottieHotspot.removeAllViews()
        if (lookbookSlot.lookbookHotspotCoordinates.isNotEmpty()) {
            // Adds size + 1 keys starting at the counter, all set to false; with 3 coordinates and
            // the counter at 0, keys 0 to 3 are added and the counter ends at 4.
            for (i in 0..lookbookSlot.lookbookHotspotCoordinates.size) {
                Timber.tag("Lookbook_debug").d("Adding index $hotspotIndex to hotspots list")

                hotspots[hotspotIndex] = false
                hotspotIndex++
            }

            lookbookSlot.lookbookHotspotCoordinates.forEachIndexed { index, hotspot ->
                if (hotspots[index] != null && hotspots[index] == false) {
                    val x = hotspot.coordinates.xCoordinate.toInt()
                    val y = hotspot.coordinates.yCoordinate.toInt()

                    // Points outside the bitmap's size are logged instead of placed.
                    if (imageWidth >= x && imageHeight > y) {
                        // The bias is the point's fraction of the image size; x = 300 on a 1200 px
                        // wide image gives 0.25, a quarter of the way across the container.
                        val horizontalBias = x.toFloat() / imageWidth
                        val verticalBias = y.toFloat() / imageHeight

                        val lottieView = LottieAnimationView(context).apply {
                            // A generated id is needed because ConstraintSet addresses views by
                            // id.
                            id = View.generateViewId()
                            repeatCount = LottieDrawable.INFINITE
                            // Starts hidden; the delayed coroutine below reveals it and starts
                            // playback.
                            visibleOrGone(false)
                            setAnimation(R.raw.lookbook_zoom)
                            setOnClickListener {
                                listener.onClickHotspotLookbook(
                                    position = position,
                                    hotspotPosition = index,
                                    lookbookSlot = lookbookSlot,
                                )
                            }
                            setPadding(padding, padding, 0, 0)
                        }

                        binding.clLottieHotspot.apply {
                            // Clipping is turned off so the shifted animation can draw past the
                            // container's bounds.
                            clipToOutline = false
                            clipChildren = false

                            lottieView.apply {
                                clipToOutline = false
                            }

                            // The view is added before cloning so the cloned set already contains
                            // it.
                            addView(lottieView)

                            val constraintSet = ConstraintSet()
                            constraintSet.clone(this)

                            // Pinning all four edges to the parent lets the two biases alone
                            // decide the position.
                            constraintSet.connect(
                                lottieView.id,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START
                            )
                            constraintSet.connect(
                                lottieView.id,
                                ConstraintSet.END,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.END
                            )
                            constraintSet.connect(
                                lottieView.id,
                                ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.TOP
                            )
                            constraintSet.connect(
                                lottieView.id,
                                ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM
                            )

                            constraintSet.setHorizontalBias(lottieView.id, horizontalBias)
                            constraintSet.setVerticalBias(lottieView.id, verticalBias)

                            // Writes the constraints back to the container.
                            constraintSet.applyTo(this)
                        }

                        MainScope().launch {
                            // Gives a delay of 10 to 999 ms (a random value of 0.5 gives 505), so
                            // markers appear at staggered times.
                            val randomDelay = (Math.random() * 990 + 10).toLong()
                            delay(randomDelay)
                            lottieView.visibleOrGone(true)
                            lottieView.playAnimation()
                        }

                    } else {
                        Timber.e("Lookbook coordinates are not correct for product ${hotspot.products[0]}")
                    }

                    // Sets the entry at the current counter value to true.
                    hotspots[hotspotIndex] = true
                }
            }
        }

        // A tap on the whole item opens the lookbook detail, separately from the per-hotspot taps.
        binding.clItemLookbook.setOnClickListener {
            listener.onClickDetailLookbook(position = position, lookbookSlot = lookbookSlot)
        }
    }
}
