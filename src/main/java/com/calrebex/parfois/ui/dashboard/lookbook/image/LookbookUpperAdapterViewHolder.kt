/*
 * Binds one lookbook slot into a RecyclerView row by loading its image and overlaying looping
 * Lottie hotspot animations, each placed by its coordinates used as constraint biases. bind
 * delegates to placeHotspotsAndAssignListener, which empties the hotspots map and the hotspot
 * container before rebuilding them, so a recycled holder never keeps the previous slot's views.
 * The same listener is attached to every hotspot and to the whole item. Each hotspot becomes
 * visible and starts playing after its own random delay in a coroutine.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemLookbookImageBinding
import com.calrebex.parfois.domain.LookbookSlot
import com.calrebex.parfois.ui.commons.loadImageUrl
import com.calrebex.parfois.ui.commons.visibleOrGone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class LookbookUpperAdapterViewHolder(
    val context: Context,
    val binding: ItemLookbookImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Keyed by product ID. A true value means no further hotspot whose first product is that ID
     * gets a view during the current bind.
     */
    private val hotspots: HashMap<String, Boolean> = hashMapOf()

    fun bind(lookbookSlot: LookbookSlot, listener: () -> Unit) {
        binding.ivImage.loadImageUrl(lookbookSlot.imageUrl)
        placeHotspotsAndAssignListener(context, lookbookSlot, listener)
    }

    private fun placeHotspotsAndAssignListener(
        context: Context,
        lookbookSlot: LookbookSlot,
        listener: () -> Unit
    ) {
        // Holders are recycled, so without this reset, leftover entries could suppress new
        // hotspots and old Lottie views would stay on screen.
        this.hotspots.clear()
        binding.clLottieHotspot.removeAllViews()
        if (lookbookSlot.lookbookHotspotCoordinates.isNotEmpty()) {

            Timber.d(
                "Number of hotspots for this slot: ${lookbookSlot.lookbookHotspotCoordinates.size}"
            )

            binding.clLottieHotspot.removeAllViews()

            for (product in lookbookSlot.lookbookHotspotCoordinates[0].products) {
                // A product maps to false on its first occurrence in the first hotspot's list and
                // to true on a repeat. Only entries not yet true get a view below.
                hotspots[product] = hotspots.containsKey(product)
                Timber.d("Added hotspot product ID: $product")
            }

            lookbookSlot.lookbookHotspotCoordinates.forEachIndexed { index, lookbookHotspot ->
                if (hotspots[lookbookHotspot.products[0]] != true) {
                    val lottieHotspot = LottieAnimationView(context).apply {
                        // ConstraintSet addresses views by ID, so each hotspot needs a unique
                        // generated ID before it is constrained.
                        id = View.generateViewId()
                        repeatCount = LottieDrawable.INFINITE
                    }.apply {
                        // The hotspot starts hidden, so it appears only when its delayed coroutine
                        // runs.
                        visibleOrGone(false)
                    }

                    lottieHotspot.setAnimation(R.raw.lookbook_zoom)
                    lottieHotspot.setOnClickListener {
                        listener()
                    }

                    binding.clLottieHotspot.addView(
                        lottieHotspot,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    // The set is cloned after addView so that it includes the new view. Pinning
                    // all four sides to the parent centres the view, and the biases then shift it.
                    // For example, a horizontal bias of 0.25 places the view a quarter of the way
                    // from the start edge, and 0 or 1 puts it flush against an edge.
                    ConstraintSet().apply {
                        clone(binding.clLottieHotspot)
                        connect(
                            lottieHotspot.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            0
                        )
                        connect(
                            lottieHotspot.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                            0
                        )
                        connect(
                            lottieHotspot.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            0
                        )
                        connect(
                            lottieHotspot.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            0
                        )

                        val hBias: Float =
                            lookbookSlot.lookbookHotspotCoordinates[index].coordinates.xCoordinate.toFloat()
                        val vBias: Float =
                            lookbookSlot.lookbookHotspotCoordinates[index].coordinates.yCoordinate.toFloat()

                        setHorizontalBias(lottieHotspot.id, hBias)
                        setVerticalBias(lottieHotspot.id, vBias)
                        applyTo(binding.clLottieHotspot)
                    }

                    // Show and start each hotspot after a random delay so they don't animate in sync
                    MainScope().launch {
                        // Math.random() is in [0, 1), so this gives a value in [10, 1000). toLong
                        // truncates it, so the delay is 10 to 999 ms.
                        delay((Math.random() * 990 + 10).toLong())
                        lottieHotspot.visibleOrGone(true)
                        lottieHotspot.playAnimation()
                    }

                    hotspots[lookbookHotspot.products[0]] = true
                }
            }
        }

        // This listener is set even when the slot has no hotspots, so tapping anywhere on the item
        // still calls it.
        binding.clItemLookbook.setOnClickListener {
            listener()
        }

    }
}
