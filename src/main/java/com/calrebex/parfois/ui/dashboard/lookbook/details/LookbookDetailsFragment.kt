/*
 * Shows the slots of one lookbook, chosen by a key string from the navigation arguments, and opens
 * the image screen when a slot or hotspot is tapped. onViewCreated subscribes to the view model's
 * UI model, stores the key and asks the view model to load. A success result builds a new adapter
 * over the slots. Failure results hide the loader and show a message, show a no-connection error
 * or reload the app. Taps forward the key, slot index, hotspot index and products, but only when
 * every slot has a hotspot.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentLookbookDetailsBinding
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.domain.LookbookSlot
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LookbookDetailsFragment : Hilt_LookbookDetailsFragment() {
    private val viewModel: LookbookDetailsViewModel by viewModels()
    private val args: LookbookDetailsFragmentArgs by navArgs()
    private lateinit var adapter: LookbookDetailsAdapter
    private lateinit var binding: FragmentLookbookDetailsBinding
    /**
     * Key of the lookbook being shown. It is set from the navigation arguments and passed both to
     * the detail request and to every navigation action.
     */
    var keyValueString = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_lookbook_details,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and begin again
        // with a new view.
        viewModel.model.observe(
            viewLifecycleOwner,
        ) { uiModel ->
            when (uiModel) {
                is LookbookDetailsViewModel.UiModel.SuccessLookbookDetail -> {
                    setLookbookDetail(uiModel.lookbookDetail)
                }

                is LookbookDetailsViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }

                is LookbookDetailsViewModel.UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }

                is LookbookDetailsViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError()
                }

                is LookbookDetailsViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp()
                }

                is LookbookDetailsViewModel.UiModel.Loading -> {
                    // Loading only logs a line. The loader view is hidden by the success and
                    // showError paths, not toggled here.
                    Timber.d("Loading...")
                }
            }
        }

        enableBackButton(true)
        keyValueString = args.keyValueString
        Timber.d("received keyValueString: $keyValueString")
        // trigger Lookbook Slot List
        viewModel.getLookbookDetail(keyValueString)
    }

    /**
     * Hides the loading indicator before showing the message resource, so a failure does not leave
     * the loader on screen.
     */
    private fun showError(errorStringResId: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(errorStringResId)
    }

    /**
     * Runs for each success result. It replaces both the layout manager and the adapter, so a
     * repeated result rebuilds the list instead of updating it.
     */
    private fun setLookbookDetail(lookbookDetail: Lookbook) {
        binding.rvLookbookDetails.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Computed once per result and captured by both tap handlers. If any slot lacks hotspots,
        // every tap in the list is ignored, which also keeps first() below from throwing on an
        // empty coordinate list.
        val anyInvalidHotspot =
            areThereAnyEmptyHotspots(lookbookDetail)
        adapter = LookbookDetailsAdapter(requireContext(), lookbookDetail.slots,
            object : LookbookOnClickListener {
                override fun onClickLookbook(keyValueString: String) { /*Not used*/
                }

                override fun onClickDetailLookbook(position: Int, lookbookSlot: LookbookSlot) {
                    if (!anyInvalidHotspot) {
                        Timber.d("keyValueString: $keyValueString")
                        // Tapping the slot itself passes hotspotPosition -1. The products of the
                        // slot's first hotspot are joined with commas and wrapped in parentheses,
                        // so products A and B give the string (A,B).
                        val action =
                            LookbookDetailsFragmentDirections.actionLookbookDetailsFragmentToLookbookImageFragment(
                                keyValueString,
                                position,
                                hotspotPosition = -1,
                                products = "(${
                                    TextUtils.join(
                                        ",",
                                        lookbookSlot.lookbookHotspotCoordinates.first().products
                                    )
                                })"
                            )
                        findNavController().navigate(action)
                    }
                }

                override fun onClickHotspotLookbook(
                    position: Int,
                    hotspotPosition: Int,
                    lookbookSlot: LookbookSlot
                ) {
                    if (!anyInvalidHotspot) {
                        // Same action as a slot tap, but with the tapped hotspot's index. Products
                        // still come from the slot's first hotspot, not from the tapped one.
                        val action =
                            LookbookDetailsFragmentDirections.actionLookbookDetailsFragmentToLookbookImageFragment(
                                keyValueString,
                                position,
                                hotspotPosition,
                                products = "(${
                                    TextUtils.join(
                                        ",",
                                        lookbookSlot.lookbookHotspotCoordinates.first().products
                                    )
                                })"
                            )
                        findNavController().navigate(action)
                    }
                }
            })
        // Must come before the adapter is attached, since RecyclerView rejects a change to stable
        // ids once the adapter has observers.
        adapter.setHasStableIds(true)
        binding.rvLookbookDetails.adapter = adapter
        binding.loading.visibleOrGone(false)
    }

    /**
     * Returns true when at least one slot has an empty hotspot coordinate list; for example, slots
     * with 2, 0 and 3 hotspots give true, and an empty slot list gives false.
     */
    private fun areThereAnyEmptyHotspots(lookbookDetail: Lookbook): Boolean {
        var anyInvalidHotspot = false
        lookbookDetail.slots.forEach {
            if (it.lookbookHotspotCoordinates.isEmpty()) {
                anyInvalidHotspot = true
            }
        }
        return anyInvalidHotspot
    }
}
