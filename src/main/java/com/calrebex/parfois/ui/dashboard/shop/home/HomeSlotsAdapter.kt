/*
 * Feeds a RecyclerView of home slots, choosing one of six row layouts from each slot's
 * slotLayoutType string. getItemViewType maps that string to a type id, and onCreateViewHolder
 * inflates the matching data-binding layout and holder. onBindViewHolder then recomputes the type
 * to cast the holder and bind it. All holders share the one click listener. Video and slider rows
 * also receive the data flag, the screen width and the video dimension map, and the
 * recently-viewed row binds the supplied products adapter instead of slot data.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemHomeCountdownBinding
import com.calrebex.parfois.databinding.ItemHomeOneImageBinding
import com.calrebex.parfois.databinding.ItemHomeRecentlyBinding
import com.calrebex.parfois.databinding.ItemHomeSliderBinding
import com.calrebex.parfois.databinding.ItemHomeTwoImagesBinding
import com.calrebex.parfois.databinding.ItemHomeVideoBinding
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.ui.dashboard.shop.product.details.RecentlyProductsAdapter

/**
 * videoDimensions is keyed by adapter position and gives a video row its pair of floats; it
 * defaults to an empty map.
 */
class HomeSlotsAdapter(
    private var homeSlots: List<HomeLayout>,
    private var hasDataActive: Boolean,
    private val listener: HomeSlotsOnClickListener,
    private var recentlyProductsAdapter: RecentlyProductsAdapter? = null,
    private val screenWidth: Int,
    private val videoDimensions: HashMap<Int, Pair<Float, Float>>? = hashMapOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = homeSlots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            TYPE_ONE_IMAGE -> {
                val binding: ItemHomeOneImageBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_home_one_image,
                        parent, false
                    )
                OneImageViewHolder(binding)
            }
            TYPE_TWO_IMAGES -> {
                val binding: ItemHomeTwoImagesBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_home_two_images,
                        parent, false
                    )
                TwoImageViewHolder(binding)
            }
            TYPE_VIDEO -> {
                val binding: ItemHomeVideoBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_home_video,
                        parent, false
                    )
                VideoViewHolder(binding)
            }
            TYPE_RECENTLY -> {
                val binding: ItemHomeRecentlyBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_home_recently,
                        parent, false
                    )
                RecentlyViewHolder(binding)
            }
            TYPE_COUNTDOWN -> {
                val binding: ItemHomeCountdownBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_home_countdown,
                        parent, false
                    )
                CountdownViewHolder(binding)
            }

            TYPE_SLIDER -> {
                val binding: ItemHomeSliderBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_home_slider,
                        parent, false
                    )
                // The slider holder receives the whole dimension map, and the !! throws if null
                // was passed to the constructor while a slider slot is present.
                SliderViewHolder(
                    binding, hasDataActive, listener,
                    screenWidth,videoDimensions!!
                )
            }

            else -> {
                // Only reached for a viewType outside the six constants, which getItemViewType
                // never returns; it inflates the one-image layout as a fallback.
                val binding: ItemHomeOneImageBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_home_one_image,
                        parent, false
                    )
                OneImageViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unrecognised layout strings render as one image, the same as the four oneImage variants.
        // Both twoImages variants share one layout, so "twoImagesMedium" gives 2.
        return when (homeSlots[position].slotLayoutType) {
            "oneImageTall", "oneImageWide", "oneImageBanner", "oneImageXL" -> TYPE_ONE_IMAGE
            "twoImagesSmall" -> TYPE_TWO_IMAGES
            "twoImagesMedium" -> TYPE_TWO_IMAGES
            "video" -> TYPE_VIDEO
            "recentlyView" -> TYPE_RECENTLY
            "countdown" -> TYPE_COUNTDOWN
            "slider" -> TYPE_SLIDER
            else -> TYPE_ONE_IMAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the same slot, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            TYPE_ONE_IMAGE -> (holder as OneImageViewHolder).bind(
                homeSlots[position],
                listener
            )
            TYPE_TWO_IMAGES -> (holder as TwoImageViewHolder).bind(
                homeSlots[position],
                listener
            )
            // Each video row looks up its dimensions by position; a missing entry or a null map
            // passes null.
            TYPE_VIDEO -> (holder as VideoViewHolder).bind(
                homeSlots[position],
                hasDataActive, listener,screenWidth,
                videoDimensions?.get(position)
            )
            // This row ignores its slot and binds the shared recently-viewed adapter, which may be
            // null.
            TYPE_RECENTLY -> (holder as RecentlyViewHolder).bind(
                recentlyProductsAdapter,
                listener
            )
            TYPE_COUNTDOWN -> (holder as CountdownViewHolder).bind(
                homeSlots[position],
                listener
            )
            TYPE_SLIDER -> (holder as SliderViewHolder).bind(
                homeSlots[position],
                listener
            )
            else -> (holder as OneImageViewHolder).bind(
                homeSlots[position],
                listener
            )
        }
    }

    /**
     * View type ids: only their distinctness matters, and getItemViewType and both when blocks
     * must agree on them.
     */
    companion object {
        private const val TYPE_ONE_IMAGE = 1
        private const val TYPE_TWO_IMAGES = 2
        private const val TYPE_VIDEO = 3
        private const val TYPE_RECENTLY = 4
        private const val TYPE_COUNTDOWN = 5
        private const val TYPE_SLIDER = 6
    }

}
