/*
 * Lets the user pick a shipping method and, for "storePickup" or "pudo" carriers, a store or
 * pickup point, then hands the chosen shipping id back to checkout as a fragment result.
 * onViewCreated seeds the selection from the navigation args and calls getShippingMethods. The
 * view model's results then chain: plain methods trigger a store lookup, methods with stores
 * trigger a pickup-point lookup, and only the full content builds the list. Done saves through
 * getCustomerBasketById only when the choice differs from the args. Back presses may ask to
 * discard a changed choice. Searching stores goes to another screen and writes the picked id back
 * into the selection fields.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentShippingMethodsBinding
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.ShippingMethodsViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.ShippingMethodsViewModel.UiModel.Failure
import com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup.ShippingPickupOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ShippingMethodsFragment : Hilt_ShippingMethodsFragment() {
    private val viewModel: ShippingMethodsViewModel by viewModels()

    private lateinit var binding: FragmentShippingMethodsBinding

    private val args: ShippingMethodsFragmentArgs by navArgs()

    private var shippingMethods: List<ShippingMethod> = listOf()
    /**
     * These selection fields are only filled from args when null, so values set by the
     * store-search result listener survive the view being rebuilt on return.
     */
    private var selectedShippingId: String? = null
    private var selectedShippingCarrier: String? = null
    private var selectedStorePickup: StorePickup? = null
    private var selectedPickupPoint: PickupPoint? = null
    private var selectedStoreId: String? = null
    private var selectedPickupId: String? = null
    /**
     * Set just before the fragment's own onBackPressed call in navigateToSearchStores, so the back
     * callback removes itself instead of leaving checkout.
     */
    private var navigateToStorePickup = false

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    companion object {
        const val REQUEST_SHIPPING = "Shipping_Request"
        const val BUNDLE_SHIPPING = "Shipping_Bundle"
    }

    override fun onResume() {
        super.onResume()
        trackerDataSource.trackScreen("Checkout Shipment", "checkout/shipping")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_shipping_methods,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each success model leads to the next view-model request, so the list is drawn only once
        // SuccessShippingMethodsWithAllContent arrives.
        viewModel.model.observe(viewLifecycleOwner, { model ->
            when (model) {
                is UiModel.SuccessShippingMethods -> {
                    setShippingMethods(model.shippingMethodList)
                }
                is UiModel.SuccessShippingMethodsWithStores -> {
                    setShippingMethodsWithStores(model.shippingMethodList, model.storePickupList, model.storePickup)
                }
                is UiModel.SuccessShippingMethodsWithAllContent -> {
                    setShippingMethodsWithAllContent(model.shippingMethodList, model.currency, model.storePickupList, model.storePickup, model.pickupPointList, model.pickupPoint)
                }
                is UiModel.SuccessSetShipping -> {
                    returnToCheckOut()
                }
                is UiModel.Failure -> {
                    showError(R.string.error_generic)
                }
                is UiModel.Loading -> {
                    Timber.d("Loading...")
                }
                is Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }
                is Failure.NetworkError -> {
                    showNoConnectionError()
                }
                is Failure.ExpiredToken -> {
                    reloadApp()
                }
            }
        })

        // Only null fields take the args, so a store or pickup id chosen in the search screen is
        // kept after returning.
        if (selectedShippingId == null) {
            selectedShippingId = args.shipmentId
        }

        if (selectedShippingCarrier == null) {
            selectedShippingCarrier = args.shippingCarrier
        }

        if (selectedStoreId == null) {
            selectedStoreId = args.storeId
        }

        if (selectedPickupId == null) {
            selectedPickupId = args.pickupId
        }

        binding.btnBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        enableBackButton(true)

        // A server update runs only when the choice differs from the args; an unchanged choice
        // just returns. With "storePickup" or "pudo" and nothing picked yet, and with any other
        // carrier type, the tap does nothing.
        binding.btnDone.setOnClickListener {
            if (selectedShippingId != null) {
                if (selectedShippingCarrier == "storePickup") {
                    if (selectedStorePickup != null) {
                        // Example: args.storeId "12", picked store id "12", so no request is sent;
                        // picking store "15" sends the update with that store.
                        if (selectedStorePickup!!.id != args.storeId) {
                            viewModel.getCustomerBasketById(selectedShippingId!!, selectedStorePickup!!)
                        } else {
                            returnToCheckOut()
                        }
                    }
                } else if (selectedShippingCarrier == "pudo") {
                    if (selectedPickupPoint != null) {
                        if (selectedPickupPoint!!.id != args.pickupId) {
                            viewModel.getCustomerBasketById(selectedShippingId!!, pickupPoint = selectedPickupPoint!!)
                        } else {
                            returnToCheckOut()
                        }
                    }
                } else if (selectedShippingCarrier == null) {
                    // Carriers with no type compare only the shipping id, because there is no
                    // store or point to check.
                    if (selectedShippingId != args.shipmentId) {
                        viewModel.getCustomerBasketById(selectedShippingId!!)
                    } else {
                        returnToCheckOut()
                    }
                }
            } else {
                returnToCheckOut()
            }
        }

        // The callback is tied to viewLifecycleOwner, so a new one is added each time the view is
        // created and the old one goes with the old view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!navigateToStorePickup) {
                    // No choice, or the original id kept, returns without asking unless the store
                    // was changed; any other id asks first, and discarding sends back
                    // args.shipmentId.
                    if (selectedShippingId == null || selectedShippingId == args.shipmentId) {
                        // Example: args.shipmentId "A", selected "A", args.storeId "12", picked
                        // store "15": the dialog shows, and discarding returns "A".
                        if (selectedShippingId != null && selectedShippingId == args.shipmentId && selectedStorePickup != null) {
                            if (selectedStorePickup?.id != args.storeId) {
                                showConfirmReturn {
                                    remove()
                                    returnToCheckOut(true)
                                }
                            } else {
                                remove()
                                returnToCheckOut()
                            }
                        } else {
                            remove()
                            returnToCheckOut()
                        }
                    } else {
                        showConfirmReturn {
                            remove()
                            returnToCheckOut(true)
                        }
                    }
                } else {
                    // The press comes from navigateToSearchStores; removing the callback ends it
                    // here so the forward navigation that follows can run.
                    remove()
                }
            }
        })
        // Reset after the callback is registered, because returning from store search rebuilds the
        // view with the flag still true.
        navigateToStorePickup = false

        viewModel.getShippingMethods()
    }

    private fun showError(errorRes: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(errorRes)
    }

    /**
     * The positive button has no listener and only closes the dialog; the neutral button runs the
     * discard action.
     */
    private fun showConfirmReturn(returnToCheckout: () -> Unit) {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.checkout_discardTitle))
            .setMessage(getString(R.string.checkout_discardDescription))
            .setPositiveButton(getString(R.string.checkout_cancel), null)
            .setNeutralButton(getString(R.string.checkout_discard)) { _, _ ->
                returnToCheckout()
            }
        dialog.show()
    }

    private fun setShippingMethods(shippingMethodList: List<ShippingMethod>) {
        // With a known store id only that store is fetched; otherwise the full store list is
        // requested. Either way the next model goes on to pickup points.
        if (selectedStoreId != null) {
            viewModel.getStorePickupById(shippingMethodList, selectedStoreId!!)
        } else {
            viewModel.getStoresPickup(shippingMethodList)
        }
    }

    private fun setShippingMethodsWithStores(shippingMethodList: List<ShippingMethod>, storePickupList: List<StorePickup>, storePickup: StorePickup?) {
        // Same pattern as setShippingMethods, one step later: a known pickup id fetches that
        // point, otherwise all points.
        if (selectedPickupId != null) {
            viewModel.getPickupPointById(shippingMethodList, storePickupList, storePickup, selectedPickupId!!)
        } else {
            viewModel.getPickupPoints(shippingMethodList, storePickupList, storePickup)
        }
    }

    private fun setShippingMethodsWithAllContent(shippingMethodList: List<ShippingMethod>, currency: String?, storePickupList: List<StorePickup>, storePickup: StorePickup?, pickupPointList: List<PickupPoint>, pickupPoint: PickupPoint?) {
        // The store and pickup point from the view model become the selection Done and back
        // compare against the args.
        shippingMethods = shippingMethodList
        selectedStorePickup = storePickup
        selectedPickupPoint = pickupPoint

        binding.rvShippingMethods.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ShippingMethodsAdapter(
                shippingMethodList,
                currency,
                storePickupList,
                pickupPointList,
                selectedShippingId,
                storePickup,
                pickupPoint,
                object : ShippingMethodOnClickListener {
                    // Records the tapped method and enables Done only when a store or point is set
                    // for pickup carriers. Carrier types other than these three leave the button
                    // state unchanged.
                    override fun onShippingMethodClick(shipment: ShippingMethod, storePickup: StorePickup?, pickupPoint: PickupPoint?) {
                        selectedShippingId = shipment.id
                        selectedShippingCarrier = shipment.carrierType
                        selectedStorePickup = storePickup
                        selectedPickupPoint = pickupPoint

                        when {
                            shipment.carrierType == "storePickup" -> {
                                binding.setShippingSelected(storePickup != null)
                            }
                            shipment.carrierType == "pudo" -> {
                                binding.setShippingSelected(pickupPoint != null)
                            }
                            shipment.carrierType == null -> {
                                binding.setShippingSelected(true)
                            }
                        }
                    }
                },
                object : ShippingPickupOnClickListener {
                    override fun onShippingPickupClick(shipmentName: String?, carrierType: String?) {
                        navigateToSearchStores(shipmentName, carrierType)
                    }
                }
            )
        }

        // Enables Done for the preselected method on first draw. Example: selectedShippingId "A"
        // matches a "storePickup" method, but selectedStoreId is null, so Done stays disabled
        // until a store is chosen.
        if (selectedShippingId != null) {
            for (method in shippingMethodList) {
                if (method.id == selectedShippingId) {
                    if (method.carrierType != "storePickup") {
                        binding.setShippingSelected(true)
                    } else {
                        binding.setShippingSelected(selectedStoreId != null)
                    }
                }
            }
        }

        // The loading view is hidden only when the list is drawn or an error is shown.
        visibleOrGone(binding.loading, false)
    }

    private fun navigateToSearchStores(shipmentName: String?, carrierType: String?) {
        // The result holds a store id or a pickup-point id, and whichever is set clears the other.
        // If both are non-empty, the pickup id wins because its block runs last.
        setFragmentResultListener("Shipping_Pickup_Request") { _, bundle ->
            val selectedStoreIdPickup = bundle.getString("Store_Pickup_Bundle")
            val selectedPickupPointId = bundle.getString("Pickup_Point_Bundle")
            if (!selectedStoreIdPickup.isNullOrEmpty()) {
                selectedStoreId = selectedStoreIdPickup
                selectedPickupId = null
            }
            if (!selectedPickupPointId.isNullOrEmpty()) {
                selectedStoreId = null
                selectedPickupId = selectedPickupPointId
            }
        }
        // Must be true before the back press below, so the callback removes itself rather than
        // returning to checkout.
        navigateToStorePickup = true
        // The dispatcher gives this press to the enabled callback, which removes itself, so the
        // press does not pop this screen before navigate runs.
        activity?.onBackPressedDispatcher?.onBackPressed()

        val directions = ShippingMethodsFragmentDirections.actionShippingMethodsFragmentToStorePickupFragment(
            shipmentName,
            carrierType != "pudo"
        )

        findNavController().navigate(directions)
    }

    /**
     * Passing true is used when leaving by back after discarding.
     */
    private fun returnToCheckOut(fromBackButton: Boolean = false) {
        val bundle = Bundle()
        // Going back returns the original shipping id instead of the locally selected one
        if (fromBackButton) {
            bundle.putString(BUNDLE_SHIPPING, args.shipmentId)
        } else {
            bundle.putString(BUNDLE_SHIPPING, selectedShippingId)
        }
        // The listener on checkout receives this before navigateUp removes this screen.
        setFragmentResult(REQUEST_SHIPPING, bundle)
        findNavController().navigateUp()
    }
}
