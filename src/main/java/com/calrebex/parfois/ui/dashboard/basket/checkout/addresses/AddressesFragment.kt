/*
 * Checkout screen where the shopper fills in or reviews billing and shipping addresses, plus two
 * top-level helpers that watch whether the soft keyboard is open. The fragment asks
 * AddressesViewModel for the basket and copies its addresses into two models: addressInfo, which
 * the form edits through data binding, and initialAddressInfo, a snapshot used to detect unsaved
 * edits on back press. Results arrive as UiModel values and decide which fields and save buttons
 * are visible; pickup and store shipping hide the street fields and show a dedicated save button.
 * Every save button calls saveBasketAddresses with the shipping method id taken from the basket. A
 * successful save, a logout or a failed local basket sends the user back through the back
 * dispatcher without the discard prompt.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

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
import androidx.navigation.fragment.navArgs
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.setGravityPrefix
import com.calrebex.parfois.databinding.FragmentAddressesBinding
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.ShippingAddress
import com.calrebex.parfois.ui.commons.RegularExpressions
import com.calrebex.parfois.ui.commons.setCountryName
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.EmojiFilter

/**
 * Calls listener on every global layout pass with whether the keyboard seems open, judged by how
 * much of the root view's height lies below the visible window frame. For example, on a 2000 px
 * root with r.bottom at 1300, the 700 px gap exceeds 300 px (15%), so visible is true. It reports
 * repeated values, not just changes.
 */
fun View.keyboardListener(listener: (visible: Boolean) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.height
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom
        listener(keypadHeight > screenHeight * 0.15) // 0.15 ratio is arbitrary
    }
}
/**
 * Alias of the extension that takes the view as a plain argument, under a distinct JVM name.
 */
@JvmName("keyboardListenerOf") fun keyboardListener(view: View, listener: (visible: Boolean) -> Unit) = view.keyboardListener(listener)

/**
 * Uses the same 15% test as keyboardListener, but fires onOpened or onClosed only when the state
 * changes. Repeated layout passes with the keyboard still open call nothing.
 */
fun View.validateSoftKeyboardStatus(onOpened: () -> Unit, onClosed: () -> Unit) {
    // The layout lambda captures this flag, so each call to this function keeps its own state. It
    // starts closed, so a keyboard already open on the first pass triggers onOpened.
    var isKeyboardOpened = false
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.height
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > screenHeight * 0.15) {// 0.15 ratio is arbitrary
            if (!isKeyboardOpened) {
                onOpened.invoke()
                isKeyboardOpened = true
            }
        } else {
            if (isKeyboardOpened) {
                onClosed.invoke()
                isKeyboardOpened = false
            }
        }
    }
}
/**
 * Alias of validateSoftKeyboardStatus that takes the view as an argument, under a distinct JVM
 * name.
 */
@JvmName("validateSoftKeyboardStatusOf") fun validateSoftKeyboardStatus(view: View, onKeyboardAppearance: () -> Unit, onKeyboardClosed: () -> Unit) = view.validateSoftKeyboardStatus(onKeyboardAppearance, onKeyboardClosed)

/**
 * Hilt injects trackerDataSource; the view model is scoped to this fragment, while
 * DashboardViewModel is shared with the hosting activity.
 */
@AndroidEntryPoint
class AddressesFragment : Hilt_AddressesFragment() {

    // Assigned in onCreateView; every other method reads it, so none of them may run before the
    // view exists.
    private lateinit var binding: FragmentAddressesBinding

    internal val viewModel: AddressesViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    // Set only in setBasketAddressesContent from the basket's shipping method. Every save button
    // reads it, so a tap before the basket result arrives throws
    // UninitializedPropertyAccessException.
    private lateinit var shippingMethodId: String
    // Set true only for a logged-in shopper whose basket has no billing address but has a store or
    // pickup shipping address. showCustomerInfo reads it to also fill the shipping names.
    private var isPickupMethod = false
    private val args: AddressesFragmentArgs by navArgs()
    // Once true, the back callback pops straight away without comparing the form to its snapshot.
    internal var navigateToCheckout = false

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()
        // Tracked on each resume, so coming back from another screen counts as a new screen view.
        trackerDataSource.trackScreen("Checkout Address", "checkout/address")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_addresses,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the form to the view model, so edits in the fields update addressInfo.
        binding.viewmodel = viewModel

        // The fiscal code hint gets the optional suffix only when the view model says the code is
        // not mandatory.
        binding.tvNif.hint = if (viewModel.isFiscalCodeMandatory()) {
            getString(R.string.checkout_fiscalCode)
        } else {
            "${getString(R.string.checkout_fiscalCode)} ${getString(R.string.checkout_optional)}"
        }

        // Each UiModel result drives the screen. Successful save, logout and a basket that can't
        // be built locally all go through returnToCheckOut, and the error cases hide the loading
        // indicator via showError.
        viewModel.model.observe(viewLifecycleOwner) { uiModel ->
            when (uiModel) {
                is AddressesViewModel.UiModel.SuccessCustomerBasket -> setBasketAddressesContent(
                    uiModel.customerBasket,
                )

                is AddressesViewModel.UiModel.SuccessCostumerInfo -> showCustomerInfo(uiModel.customerInfo)
                is AddressesViewModel.UiModel.Failure -> showError(R.string.error_generic)
                AddressesViewModel.UiModel.CantCreateBasketFromLocal -> returnToCheckOut()
                AddressesViewModel.UiModel.SuccessSaveAddress -> returnToCheckOut()
                // Loading only logs and hides the keyboard; the spinner is hidden later by the
                // result handlers.
                AddressesViewModel.UiModel.Loading -> loading()
                is AddressesViewModel.UiModel.ErrorFields -> showError(R.string.error_incompleteForm)
                AddressesViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                AddressesViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                AddressesViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
                AddressesViewModel.UiModel.SuccessCustomerLogout -> returnToCheckOut()
            }
        }
        addEditTextFilter()
        // Hides the save button bar while the keyboard is judged open and shows it again once it
        // closes.
        binding.root.keyboardListener(
            {
                binding.wrapperButtons.visibleOrGone(!it)
            },
        )
        // Registered with the activity as lifecycle owner, so the callback lives as long as the
        // activity rather than this view, until remove() is called.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) /* enabled by default */ {
                override fun handleOnBackPressed() {
                    if (!navigateToCheckout) {
                        // Unsaved edits are detected by comparing the string forms of the snapshot
                        // and the edited model. Any difference opens the discard dialog, and only
                        // Discard leaves the screen.
                        if (viewModel.initialAddressInfo.toString() != viewModel.addressInfo.toString()) {
                            showConfirmReturn {
                                // remove() runs before popping, so this callback stops
                                // intercepting back presses once the user has left.
                                remove()
                                findNavController().popBackStack()
                            }
                        } else {
                            remove()
                            findNavController().popBackStack()
                        }
                    } else {
                        remove()
                        findNavController().popBackStack()
                    }
                }
            },
        )
        checkSession()
        setOnClickListeners()
        binding.tvPhone.setGravityPrefix()
        binding.tvPhoneShipping.setGravityPrefix()
        // The postal code input mask depends on the view model's country code.
        binding.postalCodeMask = RegularExpressions.getPostalCodeMask(viewModel.getCountryCode())
    }

    // Assigning filters replaces every InputFilter already on each field, including any set in the
    // layout, with the emoji filter.
    private fun addEditTextFilter() {
        with(binding) {
            etAddressId.filters = EmojiFilter.filter
            etFirstName.filters = EmojiFilter.filter
            etLastName.filters = EmojiFilter.filter
            etEmail.filters = EmojiFilter.filter
            etAddressOne.filters = EmojiFilter.filter
            etAddressTwo.filters = EmojiFilter.filter
            etCity.filters = EmojiFilter.filter
            etPostalCode.filters = EmojiFilter.filter
            etPhone.filters = EmojiFilter.filter
            etNif.filters = EmojiFilter.filter
            etCountry.filters = EmojiFilter.filter
            etFirstNameShipping.filters = EmojiFilter.filter
            etLastNameShipping.filters = EmojiFilter.filter
            etAddressOneShipping.filters = EmojiFilter.filter
            etAddressTwoShipping.filters = EmojiFilter.filter
            etCityShipping.filters = EmojiFilter.filter
            etPostalCodeShipping.filters = EmojiFilter.filter
            etPhoneShipping.filters = EmojiFilter.filter
            etCountryShipping.filters = EmojiFilter.filter
            etCustomerAddressId.filters = EmojiFilter.filter
            etCustomerFirstName.filters = EmojiFilter.filter
            etCustomerLastName.filters = EmojiFilter.filter
            etCustomerNif.filters = EmojiFilter.filter
            etCustomerPhone.filters = EmojiFilter.filter
            etCustomerAddressOne.filters = EmojiFilter.filter
            etCustomerAddressTwo.filters = EmojiFilter.filter
            etCustomerPostalCode.filters = EmojiFilter.filter
            etCustomerCity.filters = EmojiFilter.filter
            etCustomerCountry.filters = EmojiFilter.filter
        }
    }

    // Hides the loading indicator first, so a failed request does not leave the spinner visible
    // behind the error.
    private fun showError(message: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(message)
    }

    private fun loading() {
        Timber.d("Loading...")
        context?.hideKeyboard(binding.root)
    }

    // Cancel (the positive button) only closes the dialog. Discard (neutral) runs
    // returnToCheckout, which callers use to remove the back callback and pop.
    internal fun showConfirmReturn(returnToCheckout: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(this.getString(R.string.checkout_discardTitle))
            .setMessage(getString(R.string.checkout_discardDescription))
            .setPositiveButton(getString(R.string.checkout_cancel), null)
            .setNeutralButton(
                getString(R.string.checkout_discard),
            ) { _, _ ->
                returnToCheckout()
            }
            .show()
    }

    // Both branches load the basket; the session state only decides which billing save button
    // starts visible.
    private fun checkSession() {
        if (viewModel.isSessionActive()) {
            binding.btnSaveBillingRegister.visibleOrGone(true)
            viewModel.getCustomerBasket()
        } else {
            binding.btnSaveBillingGuest.visibleOrGone(true)
            viewModel.getCustomerBasket()
        }
    }
    private fun setOnClickListeners() {
        // Checked means one address for both: the shipping card and its save button hide and the
        // billing save button shows. Unchecked reverses that, for the current session type.
        // setShippingAddress unchecks the switch from code, which also runs this listener when the
        // state changes.
        binding.switchShippingAddress.setOnCheckedChangeListener { _, shippingAddress ->
            val isSessionActive = viewModel.isSessionActive()
            if (isSessionActive) {
                binding.cvShippingAddress.visibleOrGone(!shippingAddress)
                binding.btnSaveBillingRegister.visibleOrGone(shippingAddress)
                binding.btnSaveShippingRegister.visibleOrGone(!shippingAddress)
            } else {
                binding.cvShippingAddress.visibleOrGone(!shippingAddress)
                binding.btnSaveBillingGuest.visibleOrGone(shippingAddress)
                binding.btnSaveShippingGuest.visibleOrGone(!shippingAddress)
            }
        }

        // Goes through the dispatcher, so the same discard check as the system back key applies.
        binding.btnBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Logout is confirmed first; its result comes back as SuccessCustomerLogout, which returns
        // to checkout.
        binding.tvLoggedWith.setOnClickListener {
            showAlertDialog { viewModel.logoutUser() }
        }

        // Billing buttons pass false and shipping or pickup buttons pass true, for both guest and
        // registered shoppers. All of them need shippingMethodId to be set already.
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
    // Cancel only dismisses; the neutral Logout button runs listenerOk.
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

    // Prefills the form from the customer profile, using the preferred address if there is one,
    // else the first one. In that case only email also goes into initialAddressInfo; the other
    // address fields are written to addressInfo alone. Without saved addresses, the names go into
    // both models, and into the shipping names too when isPickupMethod is set.
    private fun showCustomerInfo(customerInfo: CustomerInfo) {
        viewModel.addressInfo.email.set(customerInfo.email)
        viewModel.initialAddressInfo.email.set(customerInfo.email)
        if (!customerInfo.addresses.isNullOrEmpty()) {
            val address = customerInfo.addresses
            // preferred is nullable here, so only an explicit true counts; for example, [false,
            // null, true] keeps only the third address.
            val favouriteAddress = address.filter { it.preferred == true }
            if (favouriteAddress.isNotEmpty()) {
                favouriteAddress.first().let {
                    viewModel.addressInfo.firstName.set(it.firstName)
                    viewModel.addressInfo.lastName.set(it.lastName)
                    viewModel.addressInfo.phone.set(viewModel.cleanPrefix(it.phone))

                    viewModel.addressInfo.address1.set(it.address1)
                    viewModel.addressInfo.address2.set(it.address2)
                    viewModel.addressInfo.postalCode.set(it.postalCode)
                    viewModel.addressInfo.city.set(it.city)
                    viewModel.addressInfo.city.set(it.city)
                }
            } else {
                customerInfo.addresses.first().let {
                    viewModel.addressInfo.firstName.set(it.firstName)
                    viewModel.addressInfo.lastName.set(it.lastName)
                    viewModel.addressInfo.phone.set(viewModel.cleanPrefix(it.phone))

                    viewModel.addressInfo.address1.set(it.address1)
                    viewModel.addressInfo.address2.set(it.address2)
                    viewModel.addressInfo.postalCode.set(it.postalCode)
                    viewModel.addressInfo.city.set(it.city)
                    viewModel.addressInfo.city.set(it.city)
                }
            }
        } else {
            viewModel.addressInfo.firstName.set(customerInfo.firstName)
            viewModel.initialAddressInfo.firstName.set(customerInfo.firstName)
            viewModel.addressInfo.lastName.set(customerInfo.lastName)
            viewModel.initialAddressInfo.lastName.set(customerInfo.lastName)
            // isPickupMethod is set only by setBasketAddressesContent, so this depends on the
            // basket result having been handled first.
            if (isPickupMethod) {
                viewModel.addressInfo.firstNameShipping.set(customerInfo.firstName)
                viewModel.initialAddressInfo.firstNameShipping.set(customerInfo.firstName)
                viewModel.addressInfo.lastNameShipping.set(customerInfo.lastName)
                viewModel.initialAddressInfo.lastNameShipping.set(customerInfo.lastName)
            }
        }
        binding.loading.visibleOrGone(false)
    }

    // Fills the form from the basket. The logged-in and guest branches copy the same data; the
    // logged-in one also shows the shipping card for pickup. Without a billing address, the
    // logged-in branch also loads the customer's profile address and sets isPickupMethod. Shipping
    // is copied only when its id differs from billing's and it has address1. For example, billing
    // id "7" and shipping id "7" leave the shipping fields blank and the switch as it was.
    private fun setBasketAddressesContent(customerBasket: CustomerBasket) {
        val isSessionActive = viewModel.isSessionActive()
        if (isSessionActive) {
            // An empty basket email is skipped here, but setBillingAddress below writes email
            // again from the same value.
            if (!customerBasket.email.isNullOrEmpty()) {
                viewModel.addressInfo.email.set(customerBasket.email)
                viewModel.initialAddressInfo.email.set(customerBasket.email)
            }
            if (customerBasket.billingAddress != null) {
                setBillingAddress(customerBasket.billingAddress, customerBasket.email)
                // Equal ids mean billing and shipping are the same address, so the shipping
                // section is left untouched.
                if (customerBasket.billingAddress?.id != customerBasket.shippingAddress?.id) {
                    if (customerBasket.shippingAddress?.address1 != null) {
                        setShippingAddress(customerBasket.shippingAddress)
                        if (customerBasket.shippingAddress?.fromStoreId != null) {
                            binding.cvShippingAddress.visibleOrGone(true)
                            // Must run after setShippingAddress, whose unchecking of the switch
                            // can show the regular save buttons that this call hides again.
                            setPickupShipping()
                        }
                        if (customerBasket.shippingAddress?.fromPickupId != null) {
                            binding.cvShippingAddress.visibleOrGone(true)
                            setPickupShipping()
                        }
                    }
                }
            } else {
                // With no billing address, the form is prefilled from the customer's profile
                // instead.
                viewModel.getCustomerAddress()
                if (customerBasket.shippingAddress?.fromStoreId != null) {
                    // showCustomerInfo reads this flag later to prefill the shipping names.
                    isPickupMethod = true
                    viewModel.addressInfo.isStore = true
                    viewModel.initialAddressInfo.isStore = true
                    binding.cvShippingAddress.visibleOrGone(true)
                    setShippingAddress(customerBasket.shippingAddress)
                    setPickupShipping()
                }
                if (customerBasket.shippingAddress?.fromPickupId != null) {
                    isPickupMethod = true
                    binding.cvShippingAddress.visibleOrGone(true)
                    setShippingAddress(customerBasket.shippingAddress)
                    setPickupShipping()
                }
            }
        } else {
            if (!customerBasket.email.isNullOrEmpty()) {
                viewModel.addressInfo.email.set(customerBasket.email)
                viewModel.initialAddressInfo.email.set(customerBasket.email)
            }
            if (customerBasket.billingAddress != null) {
                setBillingAddress(customerBasket.billingAddress, customerBasket.email)
                if (customerBasket.billingAddress?.id != customerBasket.shippingAddress?.id) {
                    if (customerBasket.shippingAddress?.address1 != null) {
                        setShippingAddress(customerBasket.shippingAddress)
                        if (customerBasket.shippingAddress?.fromStoreId != null) {
                            setPickupShipping()
                        }
                        if (customerBasket.shippingAddress?.fromPickupId != null) {
                            setPickupShipping()
                        }
                    }
                }
            } else {
                if (customerBasket.shippingAddress?.fromStoreId != null) {
                    viewModel.addressInfo.isStore = true
                    viewModel.initialAddressInfo.isStore = true
                    setShippingAddress(customerBasket.shippingAddress)
                    setPickupShipping()
                }
                if (customerBasket.shippingAddress?.fromPickupId != null) {
                    setShippingAddress(customerBasket.shippingAddress)
                    setPickupShipping()
                }
            }
        }
        // The shipping address's country is used for all three country fields and both models; a
        // null code is passed on unchanged.
        val languageCode = viewModel.getLanguageCode()
        binding.etCountryShipping.setCountryName(customerBasket.shippingAddress?.countryCode, languageCode)
        viewModel.addressInfo.countryCodeShipping.set(customerBasket.shippingAddress?.countryCode)
        viewModel.initialAddressInfo.countryCodeShipping.set(customerBasket.shippingAddress?.countryCode)

        binding.etCountry.setCountryName(customerBasket.shippingAddress?.countryCode, languageCode)
        viewModel.addressInfo.countryCode.set(customerBasket.shippingAddress?.countryCode)
        viewModel.initialAddressInfo.countryCode.set(customerBasket.shippingAddress?.countryCode)

        binding.etCustomerCountry.setCountryName(customerBasket.shippingAddress?.countryCode, languageCode)
        viewModel.customeraddress.countryCode.set(customerBasket.shippingAddress?.countryCode)

        // Throws if the basket has no shipping method; every save button needs this id.
        shippingMethodId = customerBasket.shippingMethod!!.id
        binding.loading.visibleOrGone(false)

        // Navigation arguments force the NIF or email field into an invalid state with a blank
        // error text. When both flags are set, showError runs twice.
        if (args.needCompleteNif) {
            showError(R.string.error_incompleteForm)
            viewModel.addressInfo.validNif.set(false)
            viewModel.addressInfo.errorNif.set(" ")
        }

        if (args.needCompleteEmail) {
            showError(R.string.error_incompleteForm)
            viewModel.addressInfo.validEmail.set(false)
            viewModel.addressInfo.errorEmail.set(" ")
        }
    }
    // Hides the switch and the street, postal code and city fields for pickup and store shipping.
    // Only the pickup save button for the current session type stays visible.
    private fun setPickupShipping() {
        binding.switchShippingAddress.visibleOrGone(false)
        binding.tvAddressOneShipping.visibleOrGone(false)
        binding.tvAddressTwoShipping.visibleOrGone(false)
        binding.tvPostalCodeShipping.visibleOrGone(false)
        binding.tvCityShipping.visibleOrGone(false)
        if (viewModel.isSessionActive()) {
            binding.btnSaveShippingPickupRegister.visibleOrGone(true)
            binding.btnSaveBillingRegister.visibleOrGone(false)
            binding.btnSaveShippingRegister.visibleOrGone(false)
        } else {
            binding.btnSaveShippingPickupGuest.visibleOrGone(true)
            binding.btnSaveBillingGuest.visibleOrGone(false)
            binding.btnSaveShippingGuest.visibleOrGone(false)
        }
    }

    private fun setBillingAddress(billingAddress: BillingAddress?, basketMail: String?) {
        val correctEmail = if (basketMail != null && basketMail.isEmpty()) null else basketMail
        viewModel.addressInfo.firstName.set(billingAddress?.firstName)
        viewModel.addressInfo.lastName.set(billingAddress?.lastName)
        viewModel.addressInfo.nif.set(billingAddress?.dni)
        viewModel.addressInfo.email.set(correctEmail)

        // The phone passes through cleanPrefix here, while setShippingAddress copies the shipping
        // phone as it is.
        viewModel.addressInfo.phone.set(viewModel.cleanPrefix(billingAddress?.phone))

        viewModel.addressInfo.address1.set(billingAddress?.address1)
        viewModel.addressInfo.address2.set(billingAddress?.address2)
        viewModel.addressInfo.postalCode.set(billingAddress?.postalCode)
        viewModel.addressInfo.city.set(billingAddress?.city)

        viewModel.initialAddressInfo.firstName.set(billingAddress?.firstName)
        viewModel.initialAddressInfo.lastName.set(billingAddress?.lastName)
        viewModel.initialAddressInfo.nif.set(billingAddress?.dni)

        viewModel.initialAddressInfo.email.set(correctEmail)
        viewModel.initialAddressInfo.phone.set(viewModel.cleanPrefix(billingAddress?.phone))
        viewModel.initialAddressInfo.address1.set(billingAddress?.address1)
        viewModel.initialAddressInfo.address2.set(billingAddress?.address2)
        viewModel.initialAddressInfo.postalCode.set(billingAddress?.postalCode)
        viewModel.initialAddressInfo.city.set(billingAddress?.city)
    }

    // Copies a shipping address into both models and shows its card. isStore is true exactly when
    // fromStoreId is set, and the store, pickup and carrier codes are copied as they are, nulls
    // included.
    private fun setShippingAddress(shippingAddress: ShippingAddress?) {
        binding.switchShippingAddress.isChecked = false
        binding.cvShippingAddress.visibleOrGone(true)

        viewModel.addressInfo.firstNameShipping.set(shippingAddress?.firstName)
        viewModel.addressInfo.lastNameShipping.set(shippingAddress?.lastName)
        viewModel.addressInfo.nifShipping.set(shippingAddress?.dni)
        viewModel.addressInfo.phoneShipping.set(shippingAddress?.phone)
        viewModel.addressInfo.address1Shipping.set(shippingAddress?.address1)
        viewModel.addressInfo.address2Shipping.set(shippingAddress?.address2)
        viewModel.addressInfo.postalCodeShipping.set(shippingAddress?.postalCode)
        viewModel.addressInfo.cityShipping.set(shippingAddress?.city)
        viewModel.addressInfo.isStore = shippingAddress?.fromStoreId != null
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
        viewModel.initialAddressInfo.isStore = shippingAddress?.fromStoreId != null
        viewModel.initialAddressInfo.storeCode = shippingAddress?.fromStoreId
        viewModel.initialAddressInfo.pickupCode = shippingAddress?.fromPickupId
        viewModel.initialAddressInfo.carrierCode = shippingAddress?.fromCarrierId
        // Hides the second address line only when it is null; nothing in this method shows it
        // again.
        if (shippingAddress?.address2 == null) {
            binding.tvAddressTwoShipping.visibleOrGone(false)
        }
    }

    // Clears the dashboard's wishlist and recently viewed list. It then sets navigateToCheckout
    // before dispatching back, so the callback pops without the discard prompt.
    private fun returnToCheckOut() {
        dashboardViewModel.cleanWishlist()
        dashboardViewModel.clearRecentlyProductList()
        navigateToCheckout = true
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
