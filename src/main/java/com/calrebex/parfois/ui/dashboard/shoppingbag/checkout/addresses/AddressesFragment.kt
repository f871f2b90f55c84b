/*
 * Checkout screen where the customer fills in billing and shipping addresses for the basket. On
 * view creation it asks AddressesViewModel for the basket, and the observer turns each UiModel
 * into form content, an error message or a return to checkout. Basket and customer data are
 * written into addressInfo (the editable form state) and also into initialAddressInfo. The
 * back-press callback compares these two to decide whether to ask before discarding edits. Save
 * buttons send the shippingMethodId taken from the loaded basket, so the basket must arrive before
 * any save. Leaving goes through returnToCheckOut, which sets navigateToCheckout so the back
 * callback pops without asking.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.setGravityPrefix
import com.calrebex.parfois.databinding.FragmentAddressesBinding
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerAddress
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.ShippingAddress
import com.calrebex.parfois.ui.commons.RegularExpressions
import com.calrebex.parfois.ui.commons.setCountryName
import com.calrebex.parfois.ui.commons.setLoggedWith
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses.AddressesViewModel.UiModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * View that listen if the keyboard is shown.
 * @param listener that return a boolean if the keyboard was shown or not.
 */
 fun View.keyboardListener(listener: (Boolean) -> Unit) {
    // Runs on every global layout pass and is never removed. The keyboard counts as open when the
    // gap between the root height and the visible frame's bottom exceeds 15% of the root height.
    // Example: root 2000px, visible bottom 1200 gives a gap of 800, which is above 300, so the
    // result is true. A 100px navigation bar alone gives 100, so the result is false.
    viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        this.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        val heightDiff = screenHeight - rect.bottom

        listener(heightDiff > screenHeight * 0.15)
    }
}

@AndroidEntryPoint
class AddressesFragment : Hilt_AddressesFragment() {

    /**
     * Scoped to this fragment and holds the form state (addressInfo, initialAddressInfo) that the
     * back handler compares.
     */
    internal val viewModel: AddressesViewModel by viewModels()
    /**
     * Shared with the hosting activity; used here only to clear the wishlist when returning to
     * checkout.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private lateinit var binding: FragmentAddressesBinding
    /**
     * When true, the back callback leaves without the discard dialog. Only returnToCheckOut sets
     * it.
     */
    var navigateToCheckout = false

    /**
     * Assigned only in setBasketAddressesContent from the basket's shipping method. A save click
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var shippingMethodId: String

    private val args: AddressesFragmentArgs by navArgs()

    /**
     * Set to true only for a logged-in basket without a billing address whose shipping comes from
     * a store or a pickup point. showCustomerInfo reads it to also prefill the shipping name and
     * phone.
     */
    private var isPickupMethod = false

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only the first time the screen is shown.
        trackerDataSource.trackScreen("Checkout Address", "checkout/address")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_addresses,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observer and listeners below are registered, so the layout can reach the
        // view model from the first UiModel on.
        binding.viewmodel = viewModel

        // Basket and customer info fill the form. A save, a logout or the can't-create-basket
        // result all leave through returnToCheckOut. Failures show a message, an offline screen or
        // an app reload.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is UiModel.SuccessCustomerBasket -> {
                    setBasketAddressesContent(model.customerBasket)
                }

                is UiModel.Failure -> {
                    showError(R.string.error_generic)
                }

                is UiModel.CantCreateBasketFromLocal -> {
                    returnToCheckOut()
                }

                is UiModel.SuccessSaveAddress -> {
                    returnToCheckOut()
                }

                is UiModel.Loading -> {
                    loading()
                }

                is UiModel.ErrorFields -> {
                    showError(R.string.error_incompleteForm)
                }

                is UiModel.SuccessCostumerInfo -> {
                    showCustomerInfo(model.customerInfo)
                }

                is UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }

                is UiModel.Failure.NetworkError -> {
                    showNoConnectionError(this)
                }

                is UiModel.SuccessCustomerLogout -> {
                    returnToCheckOut()
                }

                is UiModel.Failure.ExpiredToken -> {
                    reloadApp(this)
                }
            }
        }

        // wrapperButtons receives the inverse of keyboardOpen, so the bottom buttons are switched
        // off while the keyboard reports open.
        keyboardListener(binding.root) { keyboardOpen ->
            visibleOrGone(binding.wrapperButtons, !keyboardOpen)
        }

        // Asks before leaving when the address fields were edited
        activity?.onBackPressedDispatcher
            ?.addCallback(requireActivity(), object : OnBackPressedCallback(true) {
                // Registered with the activity as lifecycle owner, so the callback outlives this
                // fragment's view. Every exit path calls remove() before popBackStack so that
                // later back presses are not caught here.
                override fun handleOnBackPressed() {
                    // Set after a save, a logout or a basket failure, which are all exits that
                    // need no confirmation.
                    if (navigateToCheckout) {
                        remove()
                        findNavController().popBackStack()
                    } else {
                        // Edits are detected by comparing the toString() of the two address
                        // snapshots. Any difference opens the discard dialog, and its cancel
                        // button keeps the user on the screen.
                        if (viewModel.initialAddressInfo.toString() != viewModel.addressInfo.toString()) {
                            showConfirmReturn {
                                remove()
                                findNavController().popBackStack()
                            }
                        } else {
                            remove()
                            findNavController().popBackStack()
                        }
                    }
                }
            })

        // Both session types start the basket load here. Its UiModel later fills the form and
        // assigns shippingMethodId.
        checkSession()
        setOnClickListeners()
        setGravityPrefix(binding.tvPhone)
        setGravityPrefix(binding.tvPhoneShipping)
        // The mask is derived from the view model's countryCode as it reads at this moment; it is
        // not recomputed when the basket's country arrives.
        binding.postalCodeMask = RegularExpressions.getPostalCodeMask(viewModel.countryCode)
    }

    /**
     * Passes false for binding.loading before showing the message, so the spinner and the error
     * are not on screen together.
     */
    private fun showError(errorRes: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(this, errorRes)
    }

    /**
     * Only logs and hides the soft keyboard; it never passes true for binding.loading.
     */
    private fun loading() {
        Timber.d("Loading...")
        context?.let {
            hideKeyboard(it, binding.root)
        }
    }

    /**
     * The positive button, labelled cancel, only dismisses the dialog. The neutral discard button
     * runs the callback.
     */
    private fun showConfirmReturn(returnToCheckout: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.checkout_discardTitle))
            .setMessage(getString(R.string.checkout_discardDescription))
            .setPositiveButton(getString(R.string.checkout_cancel), null)
            .setNeutralButton(getString(R.string.checkout_discard)) { _, _ ->
                returnToCheckout()
            }
            .show()
    }

    /**
     * Both branches request the basket. They differ only in the logged-with header and in which
     * billing save button receives true.
     */
    private fun checkSession() {
        if (viewModel.isSessionActive()) {
            setLoggedWith(binding.tvLoggedWith, viewModel.customerFullName)
            visibleOrGone(binding.btnSaveBillingRegister, true)
            viewModel.getCustomerBasket()
        } else {
            visibleOrGone(binding.btnSaveBillingGuest, true)
            viewModel.getCustomerBasket()
        }
    }

    private fun setOnClickListeners() {
        // The session is re-read on every toggle. When checked, cvShippingAddress and the shipping
        // save button receive false and the billing save button receives true; unchecked reverses
        // all three. The register or guest button pair is chosen by session.
        binding.switchShippingAddress.setOnCheckedChangeListener { _, isChecked ->
            val isRegister = viewModel.isSessionActive()
            if (isRegister) {
                visibleOrGone(binding.cvShippingAddress, !isChecked)
                visibleOrGone(binding.btnSaveBillingRegister, isChecked)
                visibleOrGone(binding.btnSaveShippingRegister, !isChecked)
            } else {
                visibleOrGone(binding.cvShippingAddress, !isChecked)
                visibleOrGone(binding.btnSaveBillingGuest, isChecked)
                visibleOrGone(binding.btnSaveShippingGuest, !isChecked)
            }
        }
        binding.btnBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.tvLoggedWith.setOnClickListener {
            showAlertDialog(
                listenerOk = {
                    viewModel.logoutUser()
                }
            )

        }
        // Six save buttons share one call. Only the two billing buttons pass false as the first
        // argument. The shipping and pickup buttons pass true, and all of them rely on
        // shippingMethodId already being set.
        binding.btnSaveBillingRegister.setOnClickListener {
            viewModel.saveBasketAddresses(false, shippingMethodId)
        }
        binding.btnSaveBillingGuest.setOnClickListener {
            viewModel.saveBasketAddresses(false, shippingMethodId)
        }
        binding.btnSaveShippingRegister.setOnClickListener {
            viewModel.saveBasketAddresses(true, shippingMethodId)
        }
        binding.btnSaveShippingGuest.setOnClickListener {
            viewModel.saveBasketAddresses(true, shippingMethodId)
        }
        binding.btnSaveShippingPickupRegister.setOnClickListener {
            viewModel.saveBasketAddresses(true, shippingMethodId)
        }
        binding.btnSaveShippingPickupGuest.setOnClickListener {
            viewModel.saveBasketAddresses(true, shippingMethodId)
        }
    }

    /**
     * Same layout as the discard dialog: cancel dismisses, and the neutral logout button runs
     * listenerOk.
     */
    private fun showAlertDialog(listenerOk: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.configuration_logout))
            .setMessage(getString(R.string.configuration_logoutConfirm))
            .setPositiveButton(getString(R.string.configuration_cancel), null)
            .setNeutralButton(getString(R.string.configuration_logout)) { _, _ ->
                listenerOk()
            }
            .show()
    }

    /**
     * The email is copied into both snapshots in every case. With saved addresses, the address
     * fields are filled into addressInfo only. Without saved addresses, profile name and phone go
     * into both snapshots, and also into the shipping fields when the basket uses pickup. The
     * loading view receives false at the end either way.
     */
    private fun showCustomerInfo(customerInfo: CustomerInfo) {
        viewModel.addressInfo.email.set(customerInfo.email)
        viewModel.initialAddressInfo.email.set(customerInfo.email)
        val customerAddresses = customerInfo.addresses
        if (!customerAddresses.isNullOrEmpty()) {
            // preferred is compared with true, so null counts as not preferred. Example: addresses
            // A(preferred=null), B(true), C(true) select B, the first preferred one. If no address
            // is preferred, the first address is used.
            val preferredAddresses = customerAddresses.filter {
                it.preferred == true
            }

            val preferredAddress: CustomerAddress =
                if (preferredAddresses.isNotEmpty()) preferredAddresses.first()
                else customerAddresses.first()
            viewModel.addressInfo.firstName.set(preferredAddress.firstName)
            viewModel.addressInfo.lastName.set(preferredAddress.lastName)
            viewModel.addressInfo.phone.set(preferredAddress.phone)
            viewModel.addressInfo.address1.set(preferredAddress.address1)
            viewModel.addressInfo.address2.set(preferredAddress.address2)
            viewModel.addressInfo.postalCode.set(preferredAddress.postalCode)
            viewModel.addressInfo.city.set(preferredAddress.city)
            viewModel.addressInfo.city.set(preferredAddress.city)
        } else {
            viewModel.addressInfo.firstName.set(customerInfo.firstName)
            viewModel.initialAddressInfo.firstName.set(customerInfo.firstName)
            viewModel.addressInfo.lastName.set(customerInfo.lastName)
            viewModel.initialAddressInfo.lastName.set(customerInfo.lastName)
            viewModel.addressInfo.phone.set(customerInfo.phoneMobile)
            viewModel.initialAddressInfo.phone.set(customerInfo.phoneMobile)

            // Pickup shipping has no street address, so only name and phone are prefilled for it
            // from the profile.
            if (isPickupMethod) {
                viewModel.addressInfo.firstNameShipping.set(customerInfo.firstName)
                viewModel.initialAddressInfo.firstNameShipping.set(customerInfo.firstName)
                viewModel.addressInfo.lastNameShipping.set(customerInfo.lastName)
                viewModel.initialAddressInfo.lastNameShipping.set(customerInfo.lastName)
                viewModel.addressInfo.phoneShipping.set(customerInfo.phoneMobile)
                viewModel.initialAddressInfo.phoneShipping.set(customerInfo.phoneMobile)
            }
        }
        visibleOrGone(binding.loading, false)
    }

    /**
     * The logged-in and guest paths share one shape. A non-empty basket email is copied. With a
     * billing address, billing is filled, and shipping is filled only when it is a separate
     * address with a first line, switching to the pickup layout for store or pickup shipping.
     * Without a billing address, only store or pickup shipping is filled. The logged-in path also
     * requests the customer's saved addresses and sets isPickupMethod. Country, shippingMethodId
     * and the forced NIF and email errors are then applied to every basket.
     */
    private fun setBasketAddressesContent(customerBasket: CustomerBasket) {
        val isRegister = viewModel.isSessionActive()
        if (isRegister) {
            if (customerBasket.email != null && customerBasket.email!!.isNotEmpty()) {
                viewModel.addressInfo.email.set(customerBasket.email)
                viewModel.initialAddressInfo.email.set(customerBasket.email)
            }

            if (customerBasket.billingAddress != null) {
                setBillingAddress(customerBasket.billingAddress, customerBasket.email)
                // Shipping counts as separate when its id differs from billing's and address1 is
                // non-null. Example: billing id 7 and shipping id 7 skip this block. Billing id 7
                // and shipping id null enter it if address1 is set. Both ids null compare equal
                // and skip it.
                if (customerBasket.billingAddress?.id != customerBasket.shippingAddress?.id && customerBasket.shippingAddress?.address1 != null) {
                    setShippingAddress(customerBasket.shippingAddress)

                    if (customerBasket.shippingAddress?.fromStoreId != null) {
                        visibleOrGone(binding.cvShippingAddress, true)
                        setPickupShipping()
                    }

                    if (customerBasket.shippingAddress?.fromPickupId != null) {
                        visibleOrGone(binding.cvShippingAddress, true)
                        setPickupShipping()
                    }
                }
            } else {
                // Logged-in users without basket billing get their saved addresses requested; the
                // result arrives as SuccessCostumerInfo and fills the form in showCustomerInfo.
                viewModel.getCustomerAddress()

                if (customerBasket.shippingAddress?.fromStoreId != null) {
                    isPickupMethod = true
                    viewModel.addressInfo.store = true
                    viewModel.initialAddressInfo.store = true
                    visibleOrGone(binding.cvShippingAddress, true)
                    setShippingAddress(customerBasket.shippingAddress)
                    setPickupShipping()
                }
                if (customerBasket.shippingAddress?.fromPickupId != null) {
                    isPickupMethod = true
                    visibleOrGone(binding.cvShippingAddress, true)
                    setShippingAddress(customerBasket.shippingAddress)
                    setPickupShipping()
                }
            }
        } else {
            if (customerBasket.email != null && customerBasket.email!!.isNotEmpty()) {
                viewModel.addressInfo.email.set(customerBasket.email)
                viewModel.initialAddressInfo.email.set(customerBasket.email)
            }

            if (customerBasket.billingAddress != null) {
                setBillingAddress(customerBasket.billingAddress, customerBasket.email)
                if (customerBasket.billingAddress?.id != customerBasket.shippingAddress?.id && customerBasket.shippingAddress?.address1 != null) {
                    setShippingAddress(customerBasket.shippingAddress)

                    if (customerBasket.shippingAddress?.fromStoreId != null) {
                        setPickupShipping()
                    }

                    if (customerBasket.shippingAddress?.fromPickupId != null) {
                        setPickupShipping()
                    }
                }
            } else {
                if (customerBasket.shippingAddress?.fromStoreId != null) {
                    viewModel.addressInfo.store = true
                    viewModel.initialAddressInfo.store = true
                    setShippingAddress(customerBasket.shippingAddress)
                    setPickupShipping()
                }
                if (customerBasket.shippingAddress?.fromPickupId != null) {
                    setShippingAddress(customerBasket.shippingAddress)
                    setPickupShipping()
                }
            }
        }

        // The shipping address's country code drives three country fields and both snapshots'
        // countryCode and countryCodeShipping. The billing fields also take the shipping country.
        val langCode = viewModel.languageCode
        setCountryName(
            binding.etCountryShipping,
            customerBasket.shippingAddress?.countryCode,
            langCode
        )
        viewModel.addressInfo.countryCodeShipping.set(customerBasket.shippingAddress?.countryCode)
        viewModel.initialAddressInfo.countryCodeShipping.set(customerBasket.shippingAddress?.countryCode)

        setCountryName(binding.etCountry, customerBasket.shippingAddress?.countryCode, langCode)
        viewModel.addressInfo.countryCode.set(customerBasket.shippingAddress?.countryCode)
        viewModel.initialAddressInfo.countryCode.set(customerBasket.shippingAddress?.countryCode)
        setCountryName(
            binding.etCustomerCountry,
            customerBasket.shippingAddress?.countryCode,
            langCode
        )
        // Also seeds the country of the separate customeraddress form state, which is written only
        // here and not in either snapshot.
        viewModel.customeraddress.countryCode.set(customerBasket.shippingAddress?.countryCode)

        // The basket must carry a shipping method, because the !! throws otherwise. This is the
        // only place the save buttons' shippingMethodId gets a value.
        shippingMethodId = customerBasket.shippingMethod!!.id
        visibleOrGone(binding.loading, false)

        // When navigation asks for it, the NIF or email is flagged as invalid with a one-space
        // error string and the incomplete-form message. If both flags are set, the message is
        // shown twice.
        if (args.needCompleteNif) {
            showError(
                R.string.error_incompleteForm
            )
            viewModel.addressInfo.validNif.set(false)
            viewModel.addressInfo.errorNif.set(" ")
        }
        if (args.needCompleteEmail) {
            showError(
                R.string.error_incompleteForm
            )
            viewModel.addressInfo.validEmail.set(false)
            viewModel.addressInfo.errorEmail.set(" ")
        }
    }

    /**
     * Switches the shipping card to the pickup layout. The same-as-billing switch and the street,
     * postal-code and city fields receive false. Only the pickup save button for the current
     * session type receives true, and that session's billing and shipping save buttons receive
     * false. It is safe to call twice when a basket has both a store id and a pickup id.
     */
    private fun setPickupShipping() {
        visibleOrGone(binding.switchShippingAddress, false)
        visibleOrGone(binding.tvAddressOneShipping, false)
        visibleOrGone(binding.tvAddressTwoShipping, false)
        visibleOrGone(binding.tvPostalCodeShipping, false)
        visibleOrGone(binding.tvCityShipping, false)
        if (viewModel.isSessionActive()) {
            visibleOrGone(binding.btnSaveShippingPickupRegister, true)
            visibleOrGone(binding.btnSaveBillingRegister, false)
            visibleOrGone(binding.btnSaveShippingRegister, false)
        } else {
            visibleOrGone(binding.btnSaveShippingPickupGuest, true)
            visibleOrGone(binding.btnSaveBillingGuest, false)
            visibleOrGone(binding.btnSaveShippingGuest, false)
        }
    }

    private fun setBillingAddress(billingAddress: BillingAddress?, email: String?) {
        val e = if (email != null && email.isEmpty()) null else email
        viewModel.addressInfo.firstName.set(billingAddress?.firstName)
        viewModel.addressInfo.lastName.set(billingAddress?.lastName)
        viewModel.addressInfo.nif.set(billingAddress?.dni)
        viewModel.addressInfo.email.set(e)
        viewModel.addressInfo.phone.set(billingAddress?.phone)
        viewModel.addressInfo.address1.set(billingAddress?.address1)
        viewModel.addressInfo.address2.set(billingAddress?.address2)
        viewModel.addressInfo.postalCode.set(billingAddress?.postalCode)
        viewModel.addressInfo.city.set(billingAddress?.city)

        // The same values go into initialAddressInfo, so the back handler sees no edit until the
        // user changes a field.
        viewModel.initialAddressInfo.firstName.set(billingAddress?.firstName)
        viewModel.initialAddressInfo.lastName.set(billingAddress?.lastName)
        viewModel.initialAddressInfo.nif.set(billingAddress?.dni)
        viewModel.initialAddressInfo.email.set(e)
        viewModel.initialAddressInfo.phone.set(billingAddress?.phone)
        viewModel.initialAddressInfo.address1.set(billingAddress?.address1)
        viewModel.initialAddressInfo.address2.set(billingAddress?.address2)
        viewModel.initialAddressInfo.postalCode.set(billingAddress?.postalCode)
        viewModel.initialAddressInfo.city.set(billingAddress?.city)
    }

    private fun setShippingAddress(shippingAddress: ShippingAddress?) {
        // Unchecking the switch fires its change listener only if the switch was checked, which
        // restores the shipping save buttons. The card then receives true explicitly in case no
        // change event fired.
        binding.switchShippingAddress.isChecked = false
        visibleOrGone(binding.cvShippingAddress, true)
        viewModel.addressInfo.firstNameShipping.set(shippingAddress?.firstName)
        viewModel.addressInfo.lastNameShipping.set(shippingAddress?.lastName)
        viewModel.addressInfo.nifShipping.set(shippingAddress?.dni)
        viewModel.addressInfo.phoneShipping.set(shippingAddress?.phone)
        viewModel.addressInfo.address1Shipping.set(shippingAddress?.address1)
        viewModel.addressInfo.address2Shipping.set(shippingAddress?.address2)
        viewModel.addressInfo.postalCodeShipping.set(shippingAddress?.postalCode)
        viewModel.addressInfo.cityShipping.set(shippingAddress?.city)
        // store is true exactly when fromStoreId is non-null. The store, pickup and carrier codes
        // are copied as they are, nulls included.
        viewModel.addressInfo.store = shippingAddress?.fromStoreId != null
        viewModel.addressInfo.storeCode = shippingAddress?.fromStoreId
        viewModel.addressInfo.pickupCode = shippingAddress?.fromPickupId
        viewModel.addressInfo.carrierCode = shippingAddress?.fromCarrierId

        viewModel.initialAddressInfo.firstNameShipping.set(shippingAddress?.firstName)
        viewModel.initialAddressInfo.lastNameShipping.set(shippingAddress?.lastName)
        viewModel.initialAddressInfo.nifShipping.set(shippingAddress?.dni)
        viewModel.initialAddressInfo.phoneShipping.set(shippingAddress?.phone)
        viewModel.initialAddressInfo.address1Shipping.set(shippingAddress?.address1)
        viewModel.initialAddressInfo.address2Shipping.set(shippingAddress?.address2)
        viewModel.initialAddressInfo.postalCodeShipping.set(shippingAddress?.postalCode)
        viewModel.initialAddressInfo.cityShipping.set(shippingAddress?.city)
        viewModel.initialAddressInfo.store = shippingAddress?.fromStoreId != null
        viewModel.initialAddressInfo.storeCode = shippingAddress?.fromStoreId
        viewModel.initialAddressInfo.pickupCode = shippingAddress?.fromPickupId
        viewModel.initialAddressInfo.carrierCode = shippingAddress?.fromCarrierId

        // A null second line hides its field. A non-null value never passes true here, so the
        // field keeps whatever state it already has.
        if (shippingAddress?.address2 == null) {
            visibleOrGone(binding.tvAddressTwoShipping, false)
        }
    }

    private fun returnToCheckOut() {
        // navigateToCheckout must be set before the back press is dispatched, so the callback pops
        // without the discard dialog.
        dashboardViewModel.cleanWishlist()
        navigateToCheckout = true
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
