/*
 * Shows the lookbooks as a vertical list. The screen registers an observer on the view model's
 * model stream, then asks the view model to load. Each result either builds the list, shows an
 * error or reload flow, or just logs while loading. Tapping a lookbook navigates to its details
 * screen with that item's key string. The screen view is reported to analytics on every resume.
 */
package com.calrebex.parfois.ui.dashboard.lookbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentLookbookBinding
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.domain.LookbookSlot
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class LookbookFragment : Hilt_LookbookFragment() {

    private val viewModel: LookbookViewModel by viewModels()
    /**
     * Assigned in onCreateView and used by the observer callbacks, which run only after the view
     * exists.
     */
    private lateinit var binding: FragmentLookbookBinding
    /**
     * Assigned only when a success result arrives, so it stays uninitialised until then.
     */
    private lateinit var adapter: LookbookAdapter

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so returning to this screen from elsewhere reports it again.
        trackerDataSource.trackScreen("Lookbook", "lookbook")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot because the fragment system adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lookbook, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel.model) {
            // Bound to the view lifecycle, so updates stop when the view is destroyed and resume
            // for a recreated view.
            observe(viewLifecycleOwner) { uiModel ->
                when (uiModel) {
                    is UiModel.SuccessLookbook -> setLookbook(uiModel.lookbookList)
                    is UiModel.Failure -> showError(R.string.error_generic)
                    is UiModel.Failure.NetworkError -> showNoConnectionError(this@LookbookFragment)
                    is UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                    is UiModel.Failure.ExpiredToken -> reloadApp(this@LookbookFragment)
                    is UiModel.Loading -> Timber.d("Loading...")
                }
            }
        }
        enableBackButton(this@LookbookFragment, false)
        // Runs after the observer is registered, so the loaded result reaches setLookbook or the
        // error handlers.
        viewModel.getLookbooks()
    }

    private fun showError(@StringRes errorRes: Int) {
        // Hides the loading indicator so it does not stay on screen behind the error.
        visibleOrGone(binding.loading, false)
        showCustomError(this@LookbookFragment, errorRes)
    }

    private fun setLookbook(lookbooks: List<Lookbook>) {
        visibleOrGone(binding.loading, false)
        // Each success result builds a new layout manager and adapter, replacing whatever list was
        // shown before.
        val lookbookLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvLookbook.layoutManager = lookbookLayoutManager
        adapter = LookbookAdapter(lookbooks, object : LookbookOnClickListener {

            override fun onClickLookbook(keyValueString: String) {
                val action = LookbookFragmentDirections.actionNavigationLookbookToLookbookDetailsFragment(keyValueString)
                findNavController().navigate(action)
            }

            // Only whole-lookbook taps do anything here; the detail and hotspot callbacks are
            // no-ops.
            override fun onClickDetailLookbook(position: Int, lookbookSlot: LookbookSlot) = Unit
            override fun onClickHotspotLookbook(position: Int, hotspotPosition: Int, lookbookSlot: LookbookSlot) = Unit

        })
        // Must come before the adapter is attached, because RecyclerView rejects changing stable
        // ids once the adapter has observers; ids come from the adapter's position-based
        // getItemId.
        adapter.setHasStableIds(true)
        binding.rvLookbook.adapter = adapter
    }
}
