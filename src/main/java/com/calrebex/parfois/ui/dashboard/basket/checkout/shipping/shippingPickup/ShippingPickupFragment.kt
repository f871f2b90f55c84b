/*
 * Shows a searchable list of either store-pickup locations or pickup points during checkout, and
 * hands the chosen one back to the previous screen. The isStorePickup navigation argument decides
 * which adapter is attached and which view-model fetch and search run. View-model states arrive
 * through the observed LiveData and switch the screen between the result list, the description,
 * the no-result layout and error handling. Tapping an item puts its ids in a fragment result under
 * REQUEST_SHIPPING_PICKUP and navigates up. binding is inflated in onCreateView and the adapters
 * are built in configAdapter before any state is rendered.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.showKeyboard
import com.calrebex.parfois.databinding.FragmentShippingPickupBinding
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.ui.commons.setNotFoundStores
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.keyboardListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ShippingPickupFragment : Hilt_ShippingPickupFragment() {

    /**
     * Scoped to this fragment by viewModels(), so its fetches and searches belong to this screen
     * only.
     */
    private val viewModel: ShippingPickupViewModel by viewModels()
    private val args: ShippingPickupFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, which runs before onViewCreated and every listener that reads it.
     */
    private lateinit var binding: FragmentShippingPickupBinding
    private lateinit var storesPickupAdapter: StoresPickupAdapter
    private lateinit var pickupPointsAdapter: PickupPointsAdapter
    /**
     * The last text submitted with the search key. It is stored even when too short to search, and
     * showEmptyProducts uses it for the not-found message.
     */
    private var currentQuery = ""

    /**
     * The request key and both bundle keys must match the ones the listening screen uses to read
     * the result.
     */
    companion object {
        const val BUNDLE_PICKUP_POINT = "Pickup_Point_Bundle"
        const val BUNDLE_STORE_PICKUP = "Store_Pickup_Bundle"
        const val REQUEST_SHIPPING_PICKUP = "Shipping_Pickup_Request"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers values only once the view lifecycle is started. That happens after
        // configAdapter below has created the adapters that setStoresPickup and setPickupPoints
        // update.
        viewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is ShippingPickupViewModel.UiModel.Loading -> loading()
                is ShippingPickupViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is ShippingPickupViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(
                    this
                )

                is ShippingPickupViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                is ShippingPickupViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is ShippingPickupViewModel.UiModel.EmptyStoreList -> showEmptyProducts(it.searchPhrase)
                is ShippingPickupViewModel.UiModel.SuccessStoresPickup -> setStoresPickup(it.storePickupList)
                is ShippingPickupViewModel.UiModel.SuccessPickupPoints -> setPickupPoints(it.pickupPointList)
            }
        }

        configAdapter()

        // Keeps the layout's own title when no shipping name was passed.
        if (args.shippingName != null) {
            binding.tvToolbarTitle.text = args.shippingName
        }

        binding.btnBack.setOnClickListener {
            // Going through the dispatcher lets the callback registered below handle this button
            // the same way as the system back gesture.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        keyboardListener(binding.root) {
            // While the keyboard is open, the lySearchFocus overlay is shown; tapping it closes
            // the keyboard through clearQueryFocus.
            if (it) {
                visibleOrGone(binding.lySearchFocus, true)
            } else {
                visibleOrGone(binding.lySearchFocus, false)
            }
        }

        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // isBlank is also true for empty text, so text of only spaces keeps the clear
                // button hidden.
                if (s != null && s.isNotEmpty() && !s.isBlank()) {
                    visibleOrGone(binding.btnClear, true)
                } else {
                    visibleOrGone(binding.btnClear, false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.lySearchFocus.setOnClickListener {
            clearQueryFocus()
        }

        binding.btnClear.setOnClickListener {
            binding.etQuery.text.clear()
            binding.etQuery.requestFocus()
            // The keyboard is reopened so the user can type a new query right away.
            context?.let { it1 -> showKeyboard(it1, binding.etQuery) }
        }

        // Leaves the no-result state and returns to the description with an empty, focused field.
        binding.btnNewQuery.setOnClickListener {
            binding.etQuery.text.clear()
            visibleOrGone(binding.lyNoResult, false)
            visibleOrGone(binding.lyDescription, true)
            binding.etQuery.requestFocus()
            context?.let { it1 -> showKeyboard(it1, binding.etQuery) }
        }

        // Searches only on the keyboard's search action with non-blank text of at least three
        // characters. For example, "ab" is ignored, while " ab" passes because the length counts
        // untrimmed text.
        binding.etQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.etQuery.text.isNotBlank()) {
                currentQuery = binding.etQuery.text.toString()
                if (currentQuery.length > 2) {
                    visibleOrGone(binding.lyDescription, false)
                    visibleOrGone(binding.lyNoResult, false)
                    visibleOrGone(binding.rvStoresResult, true)
                    // Rebuilding the adapters puts the placeholder rows back in place of the
                    // previous results while the new search runs.
                    configAdapter()
                    if (args.isStorePickup) {
                        viewModel.searchStoresPickup(currentQuery)
                    } else {
                        viewModel.searchPickupPoint(currentQuery)
                    }
                }
            }
            // Returns true for every action id, so the editor action counts as handled even when
            // nothing was searched.
            true
        }

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback removes itself first so the pop below is not intercepted again.
                    // It is registered with the view lifecycle as owner, so it goes with this view.
                    this.remove()
                    view.post {
                        findNavController().popBackStack()
                    }
                }
            })


        // The coordinates from the navigation arguments reach the view model before either initial
        // fetch is started.
        viewModel.userLatitude = args.userLatitude
        viewModel.userLongitude = args.userLongitude
        if (args.isStorePickup) {
            viewModel.getStoresPickup()
        } else {
            viewModel.getPickupPoints()
        }
    }

    private fun clearQueryFocus() {
        // Focus is handed to btnSearch so it has a set target once etQuery gives it up.
        binding.etQuery.clearFocus()
        binding.btnSearch.requestFocus()
        context?.let { hideKeyboard(it, binding.root) }
    }

    private fun showError(errorRes: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(this, errorRes)
    }

    /**
     * Runs for the Loading state. It only logs and closes the keyboard and does not change any
     * visibility.
     */
    private fun loading() {
        Timber.d("Loading...")
        clearQueryFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_shipping_pickup, container, false
        )

        return binding.root
    }

    /**
     * A null or empty phrase brings back the description. Otherwise the no-result layout is filled
     * from currentQuery rather than from searchPhrase.
     */
    private fun showEmptyProducts(searchPhrase: String?) {
        visibleOrGone(binding.loading, false)
        if (searchPhrase.isNullOrEmpty()) {
            visibleOrGone(binding.lyDescription, true)
            visibleOrGone(binding.rvStoresResult, false)
        } else {
            visibleOrGone(binding.lyDescription, false)
            visibleOrGone(binding.rvStoresResult, false)
            visibleOrGone(binding.lyNoResult, true)
            setNotFoundStores(binding.tvQueryNotFound, currentQuery)
        }
    }

    private fun configAdapter() {
        // Both adapters start out filled with empty placeholder items
        val emptyStorePickup = StorePickup(
            "", "", "", null,
            null, "", "", ""
        )
        // (0..20) is inclusive, so each adapter starts with 21 identical placeholder items.
        val emptyStoresPickup = (0..20).map { emptyStorePickup }
        val emptyPickupPoint = PickupPoint(
            "", "", "", "", "",
            "", ""
        )
        val emptyPickupPoints = (0..20).map { emptyPickupPoint }

        // Both adapters are rebuilt on every call and share one click path,
        // returnToShippingMethods. Only the one matching isStorePickup is attached to the list.
        storesPickupAdapter = StoresPickupAdapter(
            emptyStoresPickup,
            object : ShippingPickupOnClickListener {
                override fun onShippingPickupClick(pickupId: String?, carrierType: String?) {
                    returnToShippingMethods(pickupId, carrierType)
                }
            })

        pickupPointsAdapter = PickupPointsAdapter(
            emptyPickupPoints,
            object : ShippingPickupOnClickListener {
                override fun onShippingPickupClick(pickupId: String?, carrierType: String?) {
                    returnToShippingMethods(pickupId, carrierType)
                }
            })

        binding.rvStoresResult.apply {
            layoutManager = LinearLayoutManager(context)
            if (args.isStorePickup){
                adapter = storesPickupAdapter
            } else {
                adapter = pickupPointsAdapter
            }
        }
    }

    /**
     * Fills the store adapter and shows only the result list, hiding loading, no-result and
     * description.
     */
    private fun setStoresPickup(storePickupList: List<StorePickup>) {
        storesPickupAdapter.updateStorePickupList(storePickupList)
        visibleOrGone(binding.loading, false)
        visibleOrGone(binding.lyNoResult, false)
        visibleOrGone(binding.lyDescription, false)
        visibleOrGone(binding.rvStoresResult, true)
    }

    /**
     * Same visibility changes as setStoresPickup, but for the pickup-point adapter.
     */
    private fun setPickupPoints(pickupPointList: List<PickupPoint>) {
        pickupPointsAdapter.updatePickupPointList(pickupPointList)
        visibleOrGone(binding.loading, false)
        visibleOrGone(binding.lyNoResult, false)
        visibleOrGone(binding.lyDescription, false)
        visibleOrGone(binding.rvStoresResult, true)
    }

    /**
     * pickupId is stored under BUNDLE_STORE_PICKUP and carrierType under BUNDLE_PICKUP_POINT,
     * whichever list was shown. The result is set before navigateUp, so it waits for the listener
     * registered on REQUEST_SHIPPING_PICKUP and is delivered once that listener is started again.
     */
    private fun returnToShippingMethods(pickupId: String?, carrierType: String?) {
        val resultMap = Bundle()
        resultMap.putString(BUNDLE_STORE_PICKUP, pickupId)
        resultMap.putString(BUNDLE_PICKUP_POINT, carrierType)
        setFragmentResult(REQUEST_SHIPPING_PICKUP, resultMap)

        findNavController().navigateUp()
    }
}
