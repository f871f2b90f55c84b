/*
 * Builds a horizontal carousel from the first slot resource's slide config. bind sets up the
 * adapter, the optional dot indicator, a PagerSnapHelper and, when autoplay is on, a coroutine
 * loop. The adapter's arrow and click callbacks come back through sliderListener: arrows scroll by
 * one screen width, and clicks go to the constructor's listener. autoSlideJob holds the running
 * loop so a later bind can cancel it first.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemHomeSliderBinding
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.domain.HomeSlide
import com.calrebex.parfois.domain.HomeSlideConfig
import com.calrebex.parfois.domain.HomeSlideType
import com.calrebex.parfois.ui.utils.getViewScope
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SliderViewHolder(
    val binding: ItemHomeSliderBinding,
    private var hasDataActive: Boolean,
    private val listener: HomeSlotsOnClickListener,
    private val screenWidth: Int,
    private val videoDimensions: HashMap<Int, Pair<Float, Float>> = HashMap()
) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * Null until autoplay first runs; each autoSlide pass replaces it with the coroutine it
     * launches.
     */
    private var autoSlideJob: Job? = null

    private val sliderListener = object : HomeSlidesOnClickListener {
        override fun onNextPage() = slideNext()

        override fun onPrevPage() =
            slidePrev()

        override fun onClickSlot(
            resourceType: String,
            resourcePrivate: Boolean,
            resourceLink: String?
        ) {
            listener.onClickSlot(resourceType, resourcePrivate, resourceLink)
        }
    }

    fun bind(homeSlot: HomeLayout, listener: HomeSlotsOnClickListener) {
        // first() throws on an empty slotResources list; a null slide config or null content
        // leaves the holder untouched.
        val slider: HomeSlideConfig? = homeSlot.slotResources.first().slide
        slider?.let {
            it.content?.let { slideList ->
                binding.slideRecycler.layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

                // The arrows flag counts as false when the config leaves it null.
                val sliderAdapter =
                    HomeSlotsSlideAdapter(
                        slideList,
                        hasDataActive,
                        sliderListener,
                        screenWidth,
                        videoDimensions,
                        it.arrows ?: false
                    )
                binding.slideRecycler.adapter = sliderAdapter
                binding.slideRecycler.setHasFixedSize(true)

                // A recycled holder keeps decorations from earlier binds, so they are cleared
                // before adding new ones; otherwise the dot indicators would stack.
                while (binding.slideRecycler.itemDecorationCount > 0) {
                    binding.slideRecycler.removeItemDecorationAt(0)
                }
                if (it.bullets == true) {
                    binding.slideRecycler.addItemDecoration(
                        DotsIndicatorDecoration(
                            10,
                            30,
                            80,
                            Color.GRAY,
                            Color.BLACK
                        )
                    )
                }

                // attachToRecyclerView throws IllegalStateException if an OnFlingListener is
                // already set, which a snap helper from a previous bind leaves behind. Clearing it
                // lets each bind attach a fresh helper.
                binding.slideRecycler.onFlingListener = null
                PagerSnapHelper().also { snapHelper ->
                    snapHelper.attachToRecyclerView(binding.slideRecycler)
                }

                // Stops any loop from a previous bind, so a rebound holder never runs two autoplay
                // loops.
                autoSlideJob?.cancel()
                if (it.autoplay == true)
                    autoSlide(slideList)
            }
        }
    }

    private fun autoSlide(slot: List<HomeSlide>) {
        autoSlideJob = binding.slideRecycler.getViewScope().launch {
            // The next slide is the last visible position plus one, checked against the slide
            // count. For example, with 3 slides and index 2 showing, next is 3, which is at least
            // 3, so after 4 seconds the carousel scrolls back to 0.
            val position =
                (binding.slideRecycler.layoutManager as LinearLayoutManager).itemCount
            val currentPosition =
                (binding.slideRecycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            val nextPosition = currentPosition + 1
            if (nextPosition >= position || nextPosition >= position) {
                delay(4000L)
                binding.slideRecycler.smoothScrollToPosition(0)
                // The loop continues by launching a fresh coroutine for the next step instead of
                // looping inside this one.
                autoSlide(slot)

            } else {
                /* Delay is set depending on the next slide*/
                delay(
                    if ((slot[nextPosition].slideType?.ordinal ?: 0) == HomeSlideType.VIDEO.ordinal) (slot[nextPosition].videoDuration * 1000).toLong()
                    else 4000L
                )
                // This runs after the wait. A VIDEO next slide waits videoDuration × 1000 ms (12
                // gives 12000 ms), and any other slide waits 4000 ms. A null slideType is compared
                // as ordinal 0.
                slideNext()
                autoSlide(slot)
            }
        }
    }


    /**
     * Moving by exactly screenWidth advances one slide when each slide is one screen wide.
     */
    private fun slideNext() {
        binding.slideRecycler.smoothScrollBy(screenWidth, 0)
    }

    private fun slidePrev() {
        binding.slideRecycler.smoothScrollBy(-screenWidth, 0)
    }
}
