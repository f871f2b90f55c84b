/*
 * Lets the user pick a shipping method during checkout and hands the choice back to the previous
 * screen as a fragment result. Loading happens in steps: the observer receives shipping methods,
 * asks the view model for stores, then for pickup points, and only the final all-content result
 * fills the adapter. The selection fields are seeded from the navigation arguments and changed by
 * adapter clicks or by the result of the store-pickup screen. The Done button and the back
 * callback compare these fields with the arguments to decide whether to update the basket, return
 * directly or ask the user to confirm discarding.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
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
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ShippingMethodsFragment : Hilt_ShippingMethodsFragment()  {

    /**
     * Inflated in onCreateView; the observer, click listeners and back callback all read it, so
     * they work only while the view exists.
     */
    private lateinit var binding: FragmentShippingMethodsBinding
    private val viewModel: ShippingMethodsViewModel by viewModels()

    private lateinit var shippingMethodsAdapter: ShippingMethodsAdapter

    private val args: ShippingMethodsFragmentArgs by navArgs()

    /**
     * Current selection, kept on the fragment instance rather than the view, so it survives the
     * view being rebuilt when the user returns from the store-pickup screen.
     */
    private var selectedShippingId: String? = null
    private var selectedShippingCarrier: String? = null
    private var selectedStoreId: String? = null
    private var selectedPickupId: String? = null
    private var selectedStorePickup: StorePickup? = null
    private var selectedPickupPoint: PickupPoint? = null

    /**
     * Filled only by setShippingMethodsWithAllContent; Done looks up the chosen id here, so it
     * holds no entries until the full load finishes.
     */
    private var shippingMethods: List<ShippingMethod> = emptyList()
    /**
     * Set just before the programmatic back press in navigateToSearchStores, so the back callback
     * only removes itself instead of leaving the screen. It is reset to false each time the view
     * is created.
     */
    private var navigateToStorePickup = false

    @Inject lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()
        trackerDataSource.trackScreen("Checkout Shipment", "checkout/shipping")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_methods, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drives the loading chain. SuccessShippingMethods leads to a stores request,
        // SuccessShippingMethodsWithStores leads to a pickup-points request, and
        // SuccessShippingMethodsWithAllContent finally renders the list.
        val modelObserver = Observer<UiModel> { uiModel ->
            when (uiModel) {
                is UiModel.SuccessShippingMethodsWithAllContent -> {
                    this.setShippingMethodsWithAllContent(
                        uiModel.shippingMethodList, uiModel.currency,
                        uiModel.storePickupList, uiModel.storePickup,
                        uiModel.pickupPointList, uiModel.pickupPoint
                    )
                }
                is UiModel.SuccessShippingMethods -> setShippingMethods(uiModel.shippingMethodList)
                is UiModel.SuccessShippingMethodsWithStores -> setShippingMethodsWithStores(uiModel.shippingMethodList, uiModel.storePickupList, uiModel.storePickup)
                is UiModel.SuccessSetShipping -> returnToCheckOut()
                is UiModel.Failure -> showError(R.string.error_generic)
                is UiModel.Loading -> Timber.d("Loading...")

                is UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is UiModel.Failure.NetworkError -> showNoConnectionError(this)
                is UiModel.Failure.ExpiredToken -> reloadApp(this)
            }
        }

        // Bound to the view lifecycle so the observer is dropped when the view is destroyed and
        // attached again on recreation.
        viewModel.model.observe(viewLifecycleOwner, modelObserver)
        configAdapter()
        // Arguments are used only when no choice exists yet, so a store or pickup point picked on
        // the next screen is not overwritten when this view is rebuilt.
        if(selectedShippingId == null) { selectedShippingId = args.shipmentId }
        if(selectedShippingCarrier == null) { selectedShippingCarrier = args.shippingCarrier }
        if(selectedStoreId == null) { selectedStoreId = args.storeId }
        if(selectedPickupId == null) { selectedPickupId = args.pickupId }

        binding.btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        enableBackButton(this, true)

        // The request depends on the carrier type. For example, if the arguments hold store "12"
        // and the user picks store "15", the basket is updated; if the user picks "12" again, it
        // just returns. A store-pickup or pudo method with nothing chosen, or any other carrier
        // type, matches no branch and does nothing.
        binding.btnDone.setOnClickListener {
            if (selectedShippingId != null) {
                val shipment = shippingMethods.first { it.id == selectedShippingId }
                when {
                    selectedShippingCarrier == "storePickup" && selectedStorePickup != null -> {
                        if (selectedStorePickup!!.id != args.storeId) {
                            viewModel.getCustomerBasketById(selectedShippingId!!, selectedStorePickup!!, null, shipment)
                        } else returnToCheckOut()
                    }
                    selectedShippingCarrier == "pudo" && selectedPickupPoint != null -> {
                        if (selectedPickupPoint!!.id != args.pickupId) {
                            viewModel.getCustomerBasketById(selectedShippingId!!, null, selectedPickupPoint!!, shipment)
                        } else returnToCheckOut()
                    }
                    selectedShippingCarrier == null -> {
                        if (selectedShippingId != args.shipmentId) {
                            viewModel.getCustomerBasketById(selectedShippingId!!, null, null, shipment)
                        } else returnToCheckOut()
                    }
                }
            } else returnToCheckOut()
        }


        // remove() runs before leaving so the next back dispatch is not caught here again. If
        // navigateToStorePickup is set, the press is consumed only to remove the callback.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!navigateToStorePickup) {
                        when {
                            // An unchanged method with an unchanged store returns silently. A
                            // different method, or the same method with a different store, first
                            // asks for confirmation, and confirming returns the original shipment
                            // id.
                            selectedShippingId == null || selectedShippingId == args.shipmentId -> {
                                if(selectedShippingId != null && selectedShippingId == args.shipmentId && selectedStorePickup != null){
                                    if(selectedStorePickup?.id == args.storeId) {
                                        remove()
                                        returnToCheckOut()
                                    } else {
                                        showConfirmReturn { remove() ; returnToCheckOut(true) }
                                    }
                                } else { remove(); returnToCheckOut() }
                            }
                            else -> showConfirmReturn { remove() ; returnToCheckOut(true) }
                        }
                    } else remove()
                }
            })

        navigateToStorePickup = false
        checkLocationPermission()
        viewModel.getShippingMethods()
    }

    /**
     * Returns without asking for permission when fine location is not granted, leaving
     * viewModel.userLocation untouched. Otherwise it stores the last known fix, which may be null.
     */
    private fun checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val lastLocation = fusedLocationClient.lastLocation
        lastLocation.addOnSuccessListener { location ->
            viewModel.userLocation = location
        }
    }

    private fun showError(errorRes: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(this, errorRes)
    }

    /**
     * The positive button, labelled cancel, has no listener and only dismisses the dialog; only
     * the neutral discard button runs the callback.
     */
    private fun showConfirmReturn(returnToCheckout: () -> Unit) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.checkout_discardTitle))
            setMessage(getString(R.string.checkout_discardDescription))
            setPositiveButton(getString(R.string.checkout_cancel), null)
            setNeutralButton(getString(R.string.checkout_discard)) { _, _ -> returnToCheckout() }
            show()
        }
    }

    /**
     * Second loading step: fetches a single store when an id is known from the arguments or from
     * the pickup screen, otherwise the full store list.
     */
    private fun setShippingMethods(shippingMethodList: List<ShippingMethod>) {
        if (selectedStoreId != null) {
            viewModel.getStorePickupById(shippingMethodList, selectedStoreId!!)
        } else viewModel.getStoresPickup(shippingMethodList)
    }

    /**
     * Third loading step, the same pattern for pickup points, passing along the store data already
     * loaded.
     */
    private fun setShippingMethodsWithStores(
        shippingMethodList: List<ShippingMethod>,
        storePickupList: List<StorePickup>,
        storePickup: StorePickup?
    ) {
        if (selectedPickupId != null) viewModel.getPickupPointById(shippingMethodList, storePickupList, storePickup, selectedPickupId!!)
        else viewModel.getPickupPoints(shippingMethodList, storePickupList, storePickup)
    }

    private fun configAdapter(){
        // Placeholder items shown until the real shipping methods are loaded
        val dummyShipping = ShippingMethod("", null, null, null, null, 0.0, null, false, "", null, false, "")
        // listOf(0..2).flatten() gives [0, 1, 2], so three identical dummy rows are shown.
        val shippingList = listOf(0..2).flatten().map { dummyShipping }

        shippingMethodsAdapter = ShippingMethodsAdapter(
            shippingList, "", emptyList(), emptyList(), null, null, null,
            object : ShippingMethodOnClickListener {
                // Records the tapped row. Done is enabled only when a store-pickup row has a
                // store, a pudo row has a pickup point, or the carrier is null. Any other carrier
                // type leaves the current enabled state unchanged.
                override fun onShippingMethodClick(shipment: ShippingMethod, storePickup: StorePickup?, pickupPoint: PickupPoint?) {
                    selectedShippingId = shipment.id
                    selectedShippingCarrier = shipment.carrierType
                    selectedStorePickup = storePickup
                    selectedPickupPoint = pickupPoint
                    when {
                        shipment.carrierType == "storePickup" -> binding.setShippingSelected(storePickup != null)
                        shipment.carrierType == "pudo" -> binding.setShippingSelected(pickupPoint != null)
                        shipment.carrierType == null -> binding.setShippingSelected(true)
                    }
                    // Text is written only for an active banner; an inactive one is simply hidden,
                    // keeping its old text.
                    if(shipment.bannerActive) binding.tvShippingBanner.text = shipment.bannerText
                    visibleOrGone(binding.lyShippingBanner, shipment.bannerActive)
                }
            },
            object : ShippingPickupOnClickListener {
                override fun onShippingPickupClick(pickupId: String?, carrierType: String?) {
                    navigateToSearchStores(pickupId, carrierType)
                }
            })

        binding.rvShippingMethods.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = shippingMethodsAdapter
        }
    }

    private fun setShippingMethodsWithAllContent(
        shippingMethodList: List<ShippingMethod>,
        currency: String,
        storePickupList: List<StorePickup>,
        storePickup: StorePickup?,
        pickupPointList: List<PickupPoint>,
        pickupPoint: PickupPoint?
    ) {
        // Store and pickup point are taken from the view model's result, replacing whatever a
        // click had set.
        shippingMethods = shippingMethodList
        selectedStorePickup = storePickup
        selectedPickupPoint = pickupPoint
        shippingMethodsAdapter.updateShippingMethods(
            shippingMethodList, currency, storePickupList, pickupPointList,
            selectedShippingId, storePickup, pickupPoint
        )

        // Restores the enabled state and banner for the row matching the current selection. Only
        // store pickup depends on an id here, checking selectedStoreId rather than the loaded
        // store; every other carrier type is enabled.
        if (selectedShippingId != null) {
            for (shipment in shippingMethodList) {
                if (shipment.id != selectedShippingId) continue
                else {
                    if (shipment.carrierType != "storePickup")
                        binding.setShippingSelected(true)
                    else {
                        binding.setShippingSelected(selectedStoreId != null)
                    }
                    if(shipment.bannerActive) binding.tvShippingBanner.text = shipment.bannerText
                    visibleOrGone(binding.lyShippingBanner, shipment.bannerActive)
                }
            }
        }

        // Hides the loading indicator, which stays visible through the earlier steps.
        visibleOrGone(binding.loading, false)
    }

    private fun navigateToSearchStores(shipmentName: String?, carrierType: String?) {
        // Registered before navigating, so it fires when this fragment is started again. Null or
        // empty ids are ignored. A store id clears the pickup id and the reverse; if both arrive,
        // the pickup point wins because it is checked second.
        setFragmentResultListener("Shipping_Pickup_Request") { _, bundle ->
            val storePickup = bundle.getString("Store_Pickup_Bundle")
            val pickupPoint = bundle.getString("Pickup_Point_Bundle")
            if (storePickup != null && storePickup.isNotEmpty()) {
                selectedStoreId = storePickup
                selectedPickupId = null
            }
            if (pickupPoint != null && pickupPoint.isNotEmpty()) {
                selectedStoreId = null
                selectedPickupId = pickupPoint
            }
        }
        navigateToStorePickup = true
        // Consumed by the back callback, which sees navigateToStorePickup set and only removes
        // itself, so no navigation happens here.
        activity?.onBackPressedDispatcher?.onBackPressed()
        // True for every carrier except "pudo", including null.
        val isStorePickup = carrierType != "pudo"
        // Coordinates are passed as strings, or as null when no location was obtained.
        val action = ShippingMethodsFragmentDirections.actionShippingMethodsFragmentToStorePickupFragment(
            shipmentName, isStorePickup, viewModel.userLocation?.latitude?.toString(), viewModel.userLocation?.longitude?.toString())
        findNavController().navigate(action)
    }

    /**
     * With fromBackButton the original shipment id is sent, so the caller sees no change.
     * Otherwise the current selection is sent, which may be null.
     */
    private fun returnToCheckOut(fromBackButton: Boolean = false) {
        val bundle = Bundle()
        if (fromBackButton) bundle.putString(BUNDLE_SHIPPING, args.shipmentId)
        else bundle.putString(BUNDLE_SHIPPING, selectedShippingId)
        setFragmentResult(REQUEST_SHIPPING, bundle)
        findNavController().navigateUp()
    }

    /**
     * Request key and bundle key under which the chosen shipment id is delivered to the fragment
     * listening for this result.
     */
    companion object {
        const val REQUEST_SHIPPING = "Shipping_Request"
        const val BUNDLE_SHIPPING = "Shipping_Bundle"
    }
}
