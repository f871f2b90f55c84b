/*
 * Shows a lookbook as a horizontal strip of scaled slot images with hotspot markers, paired with a
 * ViewPager2 holding one product page per hotspot. onViewCreated asks the view model for the
 * lookbook detail. On success, each slot is split into one single-hotspot slot per hotspot
 * (slicedSlotsForHotspots, with the owning slot index in slicedSlotsForHotspotsIndexes), and
 * currentLookbook rebuilds the image strip. Once informationLoadStatus emits true, markers are
 * placed and currentItem drives both the pager and an animated scroll that centres the selected
 * hotspot, with alreadyStartedMovement blocking a new move until endMovement clears it. onPause
 * writes the slot and hotspot position into arguments, and onCreate reads them back.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.animation.doOnEnd
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calrebex.parfois.R
import com.calrebex.parfois.data.server.genericsite.response.LookbookHotspot
import com.calrebex.parfois.databinding.FragmentLookbookImageBinding
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.domain.LookbookSlot
import com.calrebex.parfois.ui.commons.ViewPagerAdapter
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsViewModel
import com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

// Converts dp to pixels using the system display density
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Keeps its scroll targets, measured sizes and hotspot view ids as fragment fields; the view model
 * owns the sliced hotspot list and the current item shared with the pager.
 */
@AndroidEntryPoint
class LookbookImageFragment : Hilt_LookbookImageFragment() {

    // Assigned in onCreateView; touching it earlier throws because it is lateinit.
    lateinit var binding: FragmentLookbookImageBinding
    private val viewModel: LookbookDetailsViewModel by viewModels()
    private val args: LookbookImageFragmentArgs by navArgs()
    // Scaled image height is the guideline's top offset times this factor, so a guideline at 800
    // px yields 1600 px tall images.
    internal val scaleFactor = 2f
    // Slot index and hotspot-within-slot index, taken from nav args or the saved bundle, turned
    // into a flat index by getActualHotspotIndex and refreshed after every move.
    private var lookbookPosition = 0
    private var hotspotPosition = 0
    private var productsListSize = 0
    // True while a scroll move runs; swipes are ignored and currentItem changes start no new move
    // until endMovement resets it.
    internal var alreadyStartedMovement = false
    // Guards the flattening in getLookbookHotspotsAndDuplicateLookbookSlots so repeated coordinate
    // emissions do not append the hotspots twice.
    private var alreadyAddedLookbook = false
    // Lookbook key passed to getLookbookDetail.
    private var keyValueString: String = ""
    private var products: String = ""
    // Per sliced index, whether markers were already placed; placeHotspots checks it to add at
    // most one lottie and dot pair per index.
    private val hotspots = HashMap<Int, Boolean>()

    // Maps a sliced index to its (lottie view id, dot view id) pair, which toggleHotspotState
    // looks up inside the strip.
    private val hotspotsIds = HashMap<Int, Pair<Int, Int>>()


    // One container per original slot, reallocated on every currentLookbook emission before the
    // strip is repopulated.
    private lateinit var parentLayouts: Array<ConstraintLayout>
    // Scaled display size of the most recently loaded slot image; moveToNextItem uses the height
    // for the vertical target.
    internal var currentScaledImageHeight = 0
    internal var currentScaledImageWidth = 0
    // Despite the name, these hold that image's measured size before scaling, overwritten by
    // whichever slot image loads last.
    internal var currentGalleryHeight = 0
    internal var currentGalleryWidth = 0
    // Width of the strip's first child, used as every slot's width when computing the horizontal
    // scroll target; it stays 0 until a layout pass measures an image.
    private var itemsWidth = 0

    // Index into slicedSlotsForHotspots of the hotspot being shown.
    internal var currentProduct = 0

    // Last scroll targets; the scroll-changed listener compares scrollX with targetX to detect
    // arrival.
    private var targetX = 0
    private var targetY = 0

    private var viewPagerAdapter: ViewPagerAdapter? = null

    // Paging the pager by hand feeds currentItem, whose observer then scrolls the image strip to
    // match.
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.setCurrentItem(position)
        }
    }

    // SHOW_LOTTIE and SHOW_DOT select the marker state in toggleHotspotState; the string keys name
    // the values onPause stores, and LOOKBOOK_ID_NO_VALUE is the default that signals the key is
    // absent.
    companion object {
        const val SHOW_LOTTIE = 1
        const val SHOW_DOT = 2
        private const val LOOKBOOK_ID = "keyValueString"
        private const val LOOKBOOK_POSITION = "lookbookPosition"
        private const val HOTSPOT_POSITION = "hotspotPosition"
        private const val LOOKBOOK_ID_NO_VALUE = "no_keyValueString"
    }


    // Nav args are applied first, and then any bundle that onPause put into arguments overrides
    // them. Position 0, hotspot -1 and empty strings count as unset and keep the defaults.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (args.keyValueString != "") {
            keyValueString = args.keyValueString
        }
        if (args.position != 0) {
            lookbookPosition = args.position
        }
        if (args.hotspotPosition != -1) {
            hotspotPosition = args.hotspotPosition
        }
        if (args.products != "") {
            products = args.products
        }

        if (arguments != null) {
            // Passing the sentinel as default lets an absent key be told apart from a stored
            // lookbook id.
            if (requireArguments().getString(LOOKBOOK_ID, LOOKBOOK_ID_NO_VALUE) != LOOKBOOK_ID_NO_VALUE) {
                keyValueString = requireArguments().getString(LOOKBOOK_ID, LOOKBOOK_ID_NO_VALUE)!!
            }
            if (requireArguments().getInt(LOOKBOOK_POSITION) != 0) {
                lookbookPosition = requireArguments().getInt(LOOKBOOK_POSITION)
            }
            if (requireArguments().getInt(HOTSPOT_POSITION) != 0) {
                hotspotPosition = requireArguments().getInt(HOTSPOT_POSITION)
            }
        }

    }

    // The pager is rebuilt on every resume; before the sliced list exists this installs an adapter
    // with no pages.
    override fun onResume() {
        super.onResume()
        setViewPager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lookbook_image,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Maps each UI state to a reaction; only a successful detail goes on to build the hotspot
        // list.
        viewModel.model.observe(viewLifecycleOwner) { uiModel ->
            when (uiModel) {
                is LookbookDetailsViewModel.UiModel.SuccessLookbookDetail -> {
                    getLookbookHotspotsAndDuplicateLookbookSlots(uiModel.lookbookDetail)
                }
                is LookbookDetailsViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is LookbookDetailsViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is LookbookDetailsViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(this)
                is LookbookDetailsViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                is LookbookDetailsViewModel.UiModel.Loading -> Timber.d("Loading...")
            }
        }
        // The vertical scroller stays hidden until moveToNextItem reveals it 400 ms into the first
        // move.
        visibleOrNot(binding.svProductDetailsVertical, false)

        binding.btnCart.setOnClickListener {
            val action = LookbookImageFragmentDirections.actionLookbookImageFragmentToBasketFragment()
            findNavController().navigate(action)
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        setBasketCounter()

        // The result arrives through viewModel.model, observed above.
        viewModel.getLookbookDetail(
            keyValueString = keyValueString
        )

        // Each emission clears the strip and rebuilds one container per slot; parentLayouts must
        // be allocated first because populateLinearLayoutWithLookbookPictures writes into it by
        // index.
        viewModel.currentLookbook.observe(viewLifecycleOwner) { lookbook ->
            binding.llProductsImagesScrollable.removeAllViews()
            parentLayouts = Array(lookbook.slots.size) { ConstraintLayout(requireContext()) }

            // Each image starts as not loaded; its Glide callback reports true once it has been
            // scaled.
            lookbook.slots.forEachIndexed { index, lookbookImage ->
                viewModel.updateImageLoadStatus(index, false)
                populateLinearLayoutWithLookbookPictures(requireContext(), index, binding.llProductsImagesScrollable, lookbookImage)
            }

            val vto = binding.llProductsImagesScrollable.viewTreeObserver
            // Runs on every layout pass of the strip, so itemsWidth follows the first child once
            // its image has been measured.
            vto.addOnGlobalLayoutListener {
                if (binding.llProductsImagesScrollable.childCount > 0) {
                    val firstChild = binding.llProductsImagesScrollable.children.first()
                    itemsWidth = firstChild.measuredWidth
                }
            }

        }


        // Everything below needs the images loaded and the sliced list built, so it waits for a
        // true emission.
        viewModel.informationLoadStatus.observe(viewLifecycleOwner) {
            if (it) {
                productsListSize = viewModel.slicedSlotsForHotspotsIndexes.size

                // Each sliced hotspot gets its markers inside the container of the slot it came
                // from; tapping a marker selects that sliced index unless it is already current.
                viewModel.slicedSlotsForHotspots.forEachIndexed { index, lookbookImage ->
                    placeHotspots(
                        requireContext(),
                        index,
                        parentLayouts[viewModel.slicedSlotsForHotspotsIndexes[index]],
                        lookbookImage
                    ) {
                        if (viewModel.currentItem.value != index) {
                            viewModel.setCurrentItem(index)
                        }
                    }
                }

                // Turns the incoming slot and hotspot positions into a flat index; for example,
                // slot 1, hotspot 0 after a slot with two hotspots gives 2.
                currentProduct = viewModel.getActualHotspotIndex(lookbookPosition, hotspotPosition)
                viewModel.setCurrentItem(currentProduct)

                // Keeps currentProduct and the pager in step with the selection. A selection
                // arriving while no move runs (initial item, page change, marker tap) starts a
                // move here; swipes set the flag themselves first.
                viewModel.currentItem.observe(viewLifecycleOwner) { position ->
                    currentProduct = position
                    if (binding.vpLookbookProducts.currentItem != currentProduct) binding.vpLookbookProducts.currentItem =
                        currentProduct
                    if (viewModel.slicedSlotsForHotspots.isNotEmpty() && !alreadyStartedMovement) {
                        alreadyStartedMovement = true
                        viewModel.setCurrentItem(currentProduct)
                        // The move is deferred until the strip width is known, since targetX
                        // scales by itemsWidth.
                        ensureMeasureWidthMoreThanZero { moveToNextItem() }
                    }
                }

                binding.svProductDetailsVertical.setOnTouchListener(object :
                    OnSwipeTouchListener(requireContext()) {
                    // Advances one hotspot. At the last one the flag is reset, but the move still
                    // runs and re-centres the current hotspot. This relies on the currentItem
                    // observer having updated currentProduct before the deferred move reads it.
                    override fun onSwipeLeft() {
                        if (!alreadyStartedMovement) {
                            alreadyStartedMovement = true
                            if (currentProduct < viewModel.slicedSlotsForHotspots.size - 1) {
                                viewModel.setCurrentItem(currentProduct + 1)
                            } else alreadyStartedMovement = false
                            ensureMeasureWidthMoreThanZero { moveToNextItem() }
                        }
                    }

                    // Mirror of onSwipeLeft: steps back one, and at index 0 it just re-centres.
                    override fun onSwipeRight() {
                        if (!alreadyStartedMovement) {
                            alreadyStartedMovement = true
                            if (currentProduct > 0) {
                                viewModel.setCurrentItem(currentProduct - 1)
                            } else alreadyStartedMovement = false
                            ensureMeasureWidthMoreThanZero { moveToNextItem() }
                        }
                    }
                })

                // Forwards touches to the vertical scroller so its swipe detector sees them, and
                // returns true so the horizontal view does not scroll by touch itself.
                binding.svProductDetails.setOnTouchListener { _, event ->
                    binding.svProductDetailsVertical.dispatchTouchEvent(event)
                    true
                }

                // Ends the move when the horizontal scroll lands exactly on targetX; the
                // animation's end callback covers targets that are never reached.
                binding.svProductDetails.viewTreeObserver.addOnScrollChangedListener {
                    if (binding.svProductDetails.scrollX == targetX) {
                        endMovement()
                        Timber.tag("Lookbook_debug").d("Showing dot at position: $currentProduct")
                    }
                }
            }
        }
    }

    // Does nothing for an index with no stored ids, such as -1 or one past the end. Both views are
    // made visible and alpha decides which one shows; the !! throws if the ids are no longer in
    // the strip.
    private fun toggleHotspotState(currentItem: Int, state: Int) {
        hotspotsIds[currentItem]?.let { (lottieId, dotId) ->
            val parentLayout = binding.llProductsImagesScrollable
            val showDot = state == SHOW_DOT

            val lottieView = parentLayout.findViewById<LottieAnimationView>(lottieId)!!
            val dotView = parentLayout.findViewById<ImageView>(dotId)!!

            visibleOrGone(lottieView, true)
            visibleOrGone(dotView, true)

            lottieView.alpha = if (showDot) 0f else 1f
            dotView.alpha = if (showDot) 1f else 0f

            Timber.tag("Lookbook_debug").d("Show dot: $showDot. Dot alpha: ${dotView.alpha}")
        }
    }

    // Scrolls to the hotspot at currentProduct and returns false only when there are no hotspots.
    // For example, x 0.5, itemsWidth 1000, slot index 2 and a 1080 px display give calculatedX 500
    // and targetX 500 - 540 + 2000 = 1960, which places the hotspot at screen centre.
    internal fun moveToNextItem(): Boolean {
        if (viewModel.slicedSlotsForHotspots.isEmpty()) return false
        val displayWidth =
            (requireActivity() as DashboardActivity).getScreenDimensionsPx().x

        val relativeX =
            viewModel.slicedSlotsForHotspots[currentProduct].lookbookHotspotCoordinates[0].coordinates.xCoordinate

        // Coordinates are fractions of the image: x is scaled by the shared slot width and y by
        // the scaled image height.
        val calculatedX: Int = (relativeX.toFloat() * itemsWidth).toInt()

        val relativeY =
            viewModel.slicedSlotsForHotspots[currentProduct].lookbookHotspotCoordinates[0].coordinates.yCoordinate

        val calculatedY: Int = (relativeY.toFloat() * currentScaledImageHeight).toInt()

        val currentLookbookIndex = viewModel.slicedSlotsForHotspotsIndexes[currentProduct]

        // Neighbours on either side go back to the animation. With a single hotspot, index 1 has
        // no ids, so that call does nothing.
        if (currentProduct == 0) {
            toggleHotspotState(currentProduct + 1, SHOW_LOTTIE)
        } else if (currentProduct in 1 until viewModel.slicedSlotsForHotspots.size - 1) {
            toggleHotspotState(currentProduct - 1, SHOW_LOTTIE)
            toggleHotspotState(currentProduct + 1, SHOW_LOTTIE)
        } else  {
            toggleHotspotState(currentProduct - 1, SHOW_LOTTIE)
        }

        // The dot is shown now and set again in endMovement, once the move finishes.
        toggleHotspotState(currentProduct, SHOW_DOT)

        targetX = calculatedX - displayWidth / 2 + currentLookbookIndex * itemsWidth

        // Scrolls so the hotspot sits mid-gallery, clamped between 0 and currentScaledImageHeight
        // - currentGalleryHeight. With 3000 and 1500, y 1000 gives 250, y 2000 gives 1250, y 2500
        // gives 1500 and y 600 gives 0.
        targetY =
            if (calculatedY > currentGalleryHeight / 2) {
                if (currentScaledImageHeight - currentGalleryHeight >= calculatedY - currentGalleryHeight / 2) {
                    calculatedY - currentGalleryHeight / 2
                } else currentScaledImageHeight - currentGalleryHeight
            } else 0

        // ObjectAnimator drives the view's scrollX through its setter, animating from the current
        // offset to the target.
        val animatorX = ObjectAnimator.ofInt(
            binding.svProductDetails,
            "scrollX",
            targetX
        )

        val animatorY = ObjectAnimator.ofInt(
            binding.svProductDetailsVertical,
            "scrollY",
            targetY
        )

        animatorY.duration = 400
        animatorX.duration = 400

        val animatorSet = AnimatorSet()
        // Both axes animate together over the same 400 ms.
        animatorSet.play(animatorY).with(animatorX)
        // A target beyond the scroll range is never reached, so the end of the animation also ends
        // the move.
        animatorSet.doOnEnd { endMovement() }
        animatorSet.start()

        // Delayed by the animation length, so the first reveal happens once the scroll has
        // settled.
        binding.svProductDetailsVertical.postDelayed({
            visibleOrNot(binding.svProductDetailsVertical, true)
        }, 400)

        // Stores the original slot and hotspot for this flat index, so onPause saves the position
        // that is currently shown.
        val positionAndIndexes =
            viewModel.getOriginalPositionAndHotspotIndexes(currentProduct)


        lookbookPosition = positionAndIndexes.first
        hotspotPosition = positionAndIndexes.second
        return true
    }


    // The loader is hidden, swipes are accepted again, and the current hotspot shows its dot.
    private fun endMovement() {
        visibleOrNot(binding.svProductDetails, true)
        visibleOrGone(binding.loading, false)
        alreadyStartedMovement = false
        toggleHotspotState(currentProduct, SHOW_DOT)
    }

    // Flattens slots into one entry per hotspot once the relative coordinates for every slot are
    // ready. For example, slots with 2 and 3 hotspots give 5 entries with owning indexes [0, 0, 1,
    // 1, 1]. It needs currentLookbook to hold a value, or the !! throws.
    private fun getLookbookHotspotsAndDuplicateLookbookSlots(lookbook: Lookbook) {
        if (lookbook.slots.isNotEmpty()) {
            hotspots.clear()
            hotspotsIds.clear()
            viewModel.computeRelativeCoordinates(requireContext(), lookbook)

            viewModel.coordinates.observe(viewLifecycleOwner) { coordinates ->
                if (coordinates.size == viewModel.currentLookbook.value!!.slots.size && !alreadyAddedLookbook) {
                    viewModel.currentLookbook.value!!.slots.forEachIndexed { simpleSlot, simpleLookbookSlot ->
                        simpleLookbookSlot.lookbookHotspotCoordinates.forEachIndexed { simpleHotSpot, simpleHotspotCoordinate ->

                            viewModel.slicedSlotsForHotspots.add(
                                LookbookSlot(
                                    simpleLookbookSlot.imageUrl,
                                    arrayListOf(
                                        LookbookHotspot(
                                            simpleLookbookSlot.lookbookHotspotCoordinates[simpleHotSpot].coordinates,
                                            simpleLookbookSlot.lookbookHotspotCoordinates[simpleHotSpot].products
                                        )
                                    )
                                )
                            )
                            viewModel.slicedSlotsForHotspotsIndexes.add(simpleSlot)
                        }
                    }
                    // Signals that the sliced list is complete, and the pager is rebuilt with one
                    // page per entry.
                    viewModel.setSlicedLookbookFinishedCreating(true)
                    alreadyAddedLookbook = true
                    setViewPager()
                }
            }
        }
    }


    // Hides the loader before showing the message, so the screen doesn't keep spinning behind the
    // error.
    private fun showError(message: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(this, message)
    }


    // Replaces the adapter and refills it with one products page per sliced hotspot. For example,
    // products [12, 34] become the argument "(12,34)".
    private fun setViewPager() {
        viewPagerAdapter =
            ViewPagerAdapter(childFragmentManager, lifecycle)
        binding.vpLookbookProducts.adapter = viewPagerAdapter

        viewPagerAdapter!!.clearFragmentList()
        viewModel.slicedSlotsForHotspots.forEach {
            val productsList = "(" + TextUtils.join(",", it.lookbookHotspotCoordinates[0].products) + ")"
            viewPagerAdapter?.addFragment(LookbookProductsFragment.newInstance(productsList))
        }
        // Unregistering first keeps repeated calls from stacking duplicate callbacks.
        binding.vpLookbookProducts.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vpLookbookProducts.registerOnPageChangeCallback(pageChangeCallback)
        // Re-selects the current hotspot so the new adapter opens on it.
        viewModel.setCurrentItem(currentProduct)
        // Keeps three pages on each side alive, so nearby product pages are not recreated while
        // paging.
        binding.vpLookbookProducts.offscreenPageLimit = 3
        binding.vpLookbookProducts.adapter?.notifyDataSetChanged()
    }

    // The badge and its background show only for a non-zero count.
    private fun setBasketCounter() {
        val bagCounter = viewModel.getBagCounter()
        if (bagCounter != 0) {
            visibleOrGone(binding.tvBagCounter, true)
            visibleOrGone(binding.ivBagCounter, true)
            binding.tvBagCounter.text = bagCounter.toString()
        } else {
            visibleOrGone(binding.tvBagCounter, false)
            visibleOrGone(binding.ivBagCounter, false)
        }
    }

    // Adds one slot container and image view to the strip, then loads the image asynchronously and
    // scales it to the gallery height. It also clears the hotspots map on every call.
    private fun populateLinearLayoutWithLookbookPictures(
        context: Context,
        index: Int,
        globalLayout: LinearLayout,
        lookbookSlot: LookbookSlot
    ) {
        hotspots.clear()
        val parentLayoutId = View.generateViewId()
        val parentLayout = ConstraintLayout(requireContext()).apply {
            id = parentLayoutId
        }
        globalLayout.addView(
            parentLayout,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        val imageViewId = View.generateViewId()
        val imageView = ImageView(context)
        imageView.id = imageViewId

        parentLayout.addView(
            imageView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                index
            )
        )

        // Stored by slot index so placeHotspots can later add markers to this container.
        parentLayouts[index] = parentLayout

        // Loaded as a bitmap with the source data cached on disk; the sizes are computed only
        // after the bitmap arrives.
        Glide.with(context)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(lookbookSlot.imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {

                    imageView.setImageBitmap(resource)
                    // Unspecified specs let the view report the bitmap's own size, which is the
                    // basis for scaling.
                    val widthSpec =
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val heightSpec =
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    imageView.measure(widthSpec, heightSpec)
                    val width: Int = imageView.measuredWidth
                    val height: Int = imageView.measuredHeight

                    // Stops if the fragment's view is gone or lacks the guideline, for example
                    // when the load finishes after the view was destroyed.
                    val guideline = this@LookbookImageFragment.view?.findViewById<View>(R.id.guide_gallery) as? Guideline ?: return

                    // For example, a guideline top of 750 and a bitmap 1000 px high give 750 * 2 /
                    // 1000 = 1.5, so the image becomes 1500 px high with its width scaled alike.
                    val factor = (guideline.top * scaleFactor) / height

                    val layoutParams = imageView.layoutParams

                    layoutParams.height = (height * factor).toInt()
                    layoutParams.width = (width * factor).toInt()

                    imageView.layoutParams = layoutParams
                    currentScaledImageHeight = layoutParams.height
                    currentGalleryHeight = height

                    currentScaledImageWidth = layoutParams.width
                    currentGalleryWidth = width

                    // Reports this slot as loaded; per the observer above, the view model's
                    // informationLoadStatus is what starts hotspot placement.
                    viewModel.updateImageLoadStatus(index, true)
                }
            })


    }


    // Adds one lottie marker with a dot above it to a slot container at the hotspot's relative
    // position, and stores their ids under the sliced index. Only the first coordinate is placed,
    // because the map entry turns true after it.
    private fun placeHotspots(
        context: Context,
        index: Int,
        parentLayout: ConstraintLayout,
        lookbookSlot: LookbookSlot,
        listener: () -> Unit
    ) {
        // Negative start and top padding of 12 dp shift the drawn content up and left; clipping is
        // turned off below so it can extend past the view's bounds.
        val padding = -getPx(12)

        if (lookbookSlot.lookbookHotspotCoordinates.isNotEmpty()) {
            lookbookSlot.lookbookHotspotCoordinates[0].products.forEach { hotspot ->
                hotspots[index] = false
            }
            // Only the first coordinate is placed.
            lookbookSlot.lookbookHotspotCoordinates.forEachIndexed { pointIndex, coordinate ->
                if (hotspots[index] != true) {
                    val lottieResource =
                        R.raw.lookbook_zoom

                    val lottieHotspotId = View.generateViewId()
                    val lottieView = LottieAnimationView(context).apply {
                        id = lottieHotspotId
                        repeatCount = ValueAnimator.INFINITE
                        visibility = View.GONE
                        setAnimation(lottieResource)
                        setOnClickListener {
                            listener()
                        }

                        setPadding(padding, padding, 0, 0)
                        parentLayout.clipToOutline = false
                        parentLayout.clipChildren = false
                        clipToOutline = false
                    }

                    val hotspotId = View.generateViewId()
                    val imageView = ImageView(context).apply {
                        id = hotspotId
                        visibility = View.GONE
                        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_lookbook_selected_hotspot)
                        setImageDrawable(drawable)
                        setPadding(padding, padding, 0, 0)
                        clipToOutline = false
                    }

                    // Stored so toggleHotspotState can later swap between the animation and the
                    // dot.
                    hotspotsIds[index] = Pair(lottieHotspotId, hotspotId)

                    parentLayout.addView(lottieView)
                    parentLayout.addView(imageView)

                    // Place the lottie view at the hotspot's coordinates and the dot on top of it
                    val set = ConstraintSet()
                    set.clone(parentLayout)
                    set.connect(lottieHotspotId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    set.connect(lottieHotspotId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                    set.connect(lottieHotspotId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    set.connect(lottieHotspotId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

                    set.connect(hotspotId, ConstraintSet.START, lottieHotspotId, ConstraintSet.START, 0)
                    set.connect(hotspotId, ConstraintSet.END, lottieHotspotId, ConstraintSet.END, 0)
                    set.connect(hotspotId, ConstraintSet.TOP, lottieHotspotId, ConstraintSet.TOP, 0)
                    set.connect(hotspotId, ConstraintSet.BOTTOM, lottieHotspotId, ConstraintSet.BOTTOM, 0)


                    val x = lookbookSlot.lookbookHotspotCoordinates[pointIndex].coordinates.xCoordinate
                    val y = lookbookSlot.lookbookHotspotCoordinates[pointIndex].coordinates.yCoordinate

                    // With both sides tied to the parent, a bias of 0.3 puts the marker 30% of the
                    // free space from the start or top edge.
                    set.setHorizontalBias(lottieHotspotId, x.toFloat())
                    set.setVerticalBias(lottieHotspotId, y.toFloat())

                    set.applyTo(parentLayout)

                    // Add a random delay for each hotspot before playing its animation
                    MainScope().launch {

                        // Random number between 10 and 1000, so each animation starts up to 1 second later
                        val randomDelayMillis = (10 + Math.random() * (1000 - 10)).toLong()

                        delay(randomDelayMillis)

                        lottieView.playAnimation()
                    }


                    // Marks the index as placed, so the remaining coordinates add no further
                    // views.
                    hotspots[index] = true
                }
            }
        }

        // Each call replaces this listener, so a click on the horizontal scroller selects the
        // sliced index of the last placeHotspots call.
        binding.svProductDetails.setOnClickListener {
            listener()
        }
    }

    // Writes the shown lookbook, slot and hotspot into arguments, where onCreate reads them back
    // if the fragment is created again from them.
    override fun onPause() {
        super.onPause()

        val bundle = Bundle()
        bundle.putString(LOOKBOOK_ID, keyValueString)
        bundle.putInt(LOOKBOOK_POSITION, lookbookPosition)
        bundle.putInt(HOTSPOT_POSITION, hotspotPosition)

        this.arguments = bundle
    }


    // Polls every 200 ms while itemsWidth is 0 and then runs the action regardless, so the total
    // wait is at most 1200 ms (six delays before the 1000 ms limit is exceeded). It runs in
    // lifecycleScope, so the wait ends when the fragment is destroyed.
    internal fun ensureMeasureWidthMoreThanZero(action: () -> Unit) {
        lifecycleScope.launch {
            var totalTimeMilliseconds = 0
            while (itemsWidth == 0 && totalTimeMilliseconds <= 1000) {
                delay(200)
                totalTimeMilliseconds += 200
            }
            action()
        }
    }
}

/**
 * Divides by density, so it turns pixels into dp: 300 at density 3 gives 100.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * The JVM name keeps this getter's static method from clashing with the top-level getPx(Int),
 * which has the same signature.
 */
@get:JvmName("px")
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
