/*
 * Drives the checkout screen: it asks the view model for the customer basket, then draws shipping,
 * addresses, coupons, totals and products as each UI model arrives through one observer. The last
 * basket received is cached in customerBasket, and the click handlers and the payment launcher
 * read from it. Confirming an order first runs a local check of shipping method and addresses.
 * Only then does it arm the navigateToWeb gate and ask the view model to check the NIF. That reply
 * either launches the Adyen Drop-in or opens a payment web page. Drop-in results come back through
 * onActivityResult.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.DropInResult
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.dropin.ParfoisDropInService
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.showKeyboard
import com.calrebex.parfois.data.server.demandwarestore.request.DropinConfigRequest
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinConfigResponse
import com.calrebex.parfois.databinding.FragmentCheckoutBinding
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketCoupon
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.RegularExpressions
import com.calrebex.parfois.ui.commons.setCountryName
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Hilt injects trackerDataSource, and the view model comes from the fragment-scoped viewModels
 * delegate, so it outlives view recreation.
 */
@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment() {
    private val viewModel by viewModels<CheckoutViewModel>()
    private lateinit var binding: FragmentCheckoutBinding
    /**
     * Holds the most recent basket that had product items. It stays null until the first one
     * arrives, so the click handlers fall back to defaults such as 0.0f and empty strings.
     */
    private var customerBasket: CustomerBasket? = null

    /**
     * These two flags are set by the view model's NIF and email prompts and are never reset here.
     * They are passed to the addresses screen on every later navigation to it.
     */
    private var needCompleteNif = false
    private var needCompleteEmail = false
    /**
     * A one-shot gate: checkContentInfo sets it just before asking for payment, and
     * navigateToWebViewFragment clears it. A payment-gateway model delivered again later therefore
     * does not open the web page twice.
     */
    private var navigateToWeb = false

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * The flag lives in the view model, so returning to this fragment or recreating it does not
     * send the screen event again.
     */
    override fun onResume() {
        super.onResume()

        // Checked and set before tracking, so at most one screen event is sent per view model
        // instance.
        if (!viewModel.isEventScreenSent) {
            viewModel.isEventScreenSent = true
            trackerDataSource.trackScreen("Checkout", "checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field that every helper below uses, so none of them
        // may run before onCreateView.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_checkout, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE makes the window content secure, which blocks screenshots while card details
        // may be shown. onDestroy clears it again.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val window = requireActivity().window
        // Pushes the changed attributes to the decor view that is already attached, so the flag
        // applies to the visible window.
        requireActivity().windowManager.updateViewLayout(window.decorView, window.attributes)

        // Both a freshly loaded basket and one updated after the shipping address was set go
        // through setCheckoutContent. Other results each map to a single UI action.
        viewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is CheckoutViewModel.UiModel.SuccessCustomerBasket -> setCheckoutContent(it.customerBasket)
                is CheckoutViewModel.UiModel.SuccessCheckoutProducts -> setCheckoutProducts(
                    it.products, it.productItems
                )
                is CheckoutViewModel.UiModel.CantCreateBasketFromLocal -> returnToBasket()
                is CheckoutViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is CheckoutViewModel.UiModel.Loading -> loading()
                is CheckoutViewModel.UiModel.CouponFailure -> showError(R.string.checkout_couponError)
                is CheckoutViewModel.UiModel.SuccessDropinConfig -> launchPayment(it.dropinConfig)
                is CheckoutViewModel.UiModel.SuccessPaymentGateway -> navigateToWebViewFragment(
                    webTitle = null,
                    webUrl = it.paymentGateway.url,
                    orderNo = it.onlineOrder.orderNo,
                    orderToken = it.onlineOrder.orderToken
                )
                is CheckoutViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is CheckoutViewModel.UiModel.Failure.PaymentGatewayError -> showPaymentError(::returnToBasket)
                is CheckoutViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is CheckoutViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
                is CheckoutViewModel.UiModel.SuccessStorePickup -> showStorePickupName(it.storePickup)
                is CheckoutViewModel.UiModel.SuccessPickupPoint -> showPickupPointName(it.pickupPoint)
                is CheckoutViewModel.UiModel.NeedCompleteNif -> showNeedCompleteNif()
                is CheckoutViewModel.UiModel.NeedCompleteEmail -> showNeedCompleteEmail()
                is CheckoutViewModel.UiModel.SuccessSetShipping -> setCheckoutContent(it.customerBasket)
                else -> {}
            }
        }

        // Hides the login prompt before the basket loads, so logged-in users never see it.
        checkSession()
        setOnClickListeners()

        // Starts the flow. The SuccessCustomerBasket reply leads to setCheckoutContent, which in
        // turn asks for product details.
        viewModel.getCustomerBasket()
    }

    /**
     * Marks the NIF as missing so the next trip to the addresses screen opens with that
     * requirement, and shows the billing-address error.
     */
    private fun showNeedCompleteNif() {
        needCompleteNif = true
        binding.errorBilingAddress.visibleOrGone(true)
        showCustomError(R.string.error_incompleteForm)
    }

    private fun showNeedCompleteEmail() {
        needCompleteEmail = true
        binding.errorBilingAddress.visibleOrGone(true)
        showCustomError(R.string.error_incompleteForm)
    }

    private fun showStorePickupName(storePickup: StorePickup) {
        binding.tvStorePickupName.text = storePickup.name
        binding.tvStorePickupName.visibleOrGone(true)
    }

    /**
     * Shares the store-pickup label. For example, name "Centre" and courier "X" show as "Centre -
     * X".
     */
    private fun showPickupPointName(pickupPoint: PickupPoint) {
        binding.tvStorePickupName.text = "${pickupPoint.name} - ${pickupPoint.courier}"
        binding.tvStorePickupName.visibleOrGone(true)
    }

    private fun setOnClickListeners() {
        binding.btnBack.setOnClickListener {
            returnToBasket()
        }

        binding.btnLogin.setOnClickListener {
            navigateToLoginFragment()
        }

        binding.cvAddress.setOnClickListener {
            navigateToAddressesFragment()
        }

        binding.cvAddressShipping.setOnClickListener {
            navigateToAddressesFragment()
        }

        binding.cvBillingAddress.setOnClickListener {
            navigateToAddressesFragment()
        }

        binding.cvDeliveryAddress.setOnClickListener {
            navigateToAddressesFragment()
        }

        binding.cvShipping.setOnClickListener {
            navigateToShippingMethodsFragment()
        }

        // Builds the Drop-in request from the cached basket. With no basket it sends 0.0f and
        // empty strings, but checkContentInfo then stops at the shipping check because
        // shippingMethod is null.
        binding.btnConfirmOrder.setOnClickListener {
            val amount = customerBasket?.orderTotal?.toFloat() ?: 0.0f
            val currencyCode = customerBasket?.currencyCode ?: ""
            val customerNo = customerBasket?.customerNo ?: ""
            val email = customerBasket?.email ?: ""

            checkContentInfo(
                DropinConfigRequest(
                    amount, currencyCode, customerNo, email
                )
            )
        }

        // Swaps the "add coupon" row for the input card, then focuses the field and opens the
        // keyboard on it.
        binding.lyAddCoupon.setOnClickListener {
            binding.lyAddCoupon.visibleOrGone(false)
            binding.lyCoupon.visibleOrGone(true)
            binding.cvNewCoupon.visibleOrGone(true)
            binding.etCouponQuery.requestFocus()
            requireContext().showKeyboard(it)
        }

        binding.btnSaveCoupon.setOnClickListener {
            val query = binding.etCouponQuery.text.toString()
            viewModel.addNewCoupon(query)
        }

        binding.etCouponQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Enables saving only when the text has a non-whitespace character, so "  " keeps
                // the button disabled.
                binding.btnSaveCoupon.isEnabled = s.isNotEmpty() && !s.isBlank()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The lambda returns true for every editor action, so the IME action is consumed even when
        // it is not a search.
        binding.etCouponQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH &&
                !binding.etCouponQuery.text.isBlank()
            ) {
                val query = binding.etCouponQuery.text.toString()
                if (query.isNotEmpty()) viewModel.addNewCoupon(query)
            }
            true
        }
    }

    /**
     * Hides the login prompt for an active session. Nothing here shows it again.
     */
    private fun checkSession() {
        if (viewModel.isSessionActive()) binding.clCheckoutLogin.visibleOrGone(false)
    }

    private fun showError(@StringRes errorRes: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(errorRes)
    }

    /**
     * The dialog's only button runs the given callback. The payment-gateway error passes
     * returnToBasket, so dismissing it leaves checkout.
     */
    private fun showPaymentError(listenerOk: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.error_encodingData))
            .setPositiveButton(getString(R.string.error_closeAlert)) { _, _ -> listenerOk.invoke() }
            .show()

    }

    /**
     * Only logs and hides the keyboard. The loading view is hidden later by showError or
     * setCheckoutProducts.
     */
    private fun loading() {
        Timber.d("Loading...")
        context?.hideKeyboard(binding.root)
    }

    /**
     * A basket with null or empty product items pops back to the basket screen without caching it.
     * Otherwise the basket is cached, shipping, coupons and summary are drawn, and product details
     * are requested; those come back as SuccessCheckoutProducts.
     */
    private fun setCheckoutContent(customerBasket: CustomerBasket) {
        if (customerBasket.productItems.isNullOrEmpty()) returnToBasket()
        else {
            this.customerBasket = customerBasket

            setShippingMethod(customerBasket)
            setCoupons(customerBasket.coupons)
            generateSummary(customerBasket)

            viewModel.getCustomerBasketProducts(customerBasket.productItems)
        }
    }

    /**
     * Resets the coupon input on every basket refresh. Any non-null list, even an empty one, shows
     * the list section, and each row's remove action calls deleteCoupon, which leads to another
     * basket update.
     */
    private fun setCoupons(coupons: List<CustomerBasketCoupon>?) {
        binding.cvNewCoupon.visibleOrGone(false)
        binding.lyAddCoupon.visibleOrGone(true)
        binding.etCouponQuery.setText("")
        if (coupons != null) {
            binding.lyCoupon.visibleOrGone(true)
            binding.rvCoupons.visibleOrGone(true)

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvCoupons.layoutManager = layoutManager
            binding.rvCoupons.adapter = CheckoutCouponsAdapter(coupons,
                object : CouponOnClickListener {
                    override fun onClickRemove(coupon: CustomerBasketCoupon) {
                        viewModel.deleteCoupon(coupon)
                    }
                })
        } else {
            binding.lyCoupon.visibleOrGone(false)
            binding.rvCoupons.visibleOrGone(false)
        }
    }

    /**
     * Runs a local check before payment. A missing shipping method flags shipping and addresses,
     * and a missing billing address flags the addresses. Otherwise the billing address must have a
     * postal code and country that match the country's pattern. A separate shipping address with
     * address1 adds more rules: a pickup address needs a first name, and a home address must also
     * pass the postal check. Every passing path logs the payment-info event, arms navigateToWeb,
     * and sends the billing postal code, dni and email to checkAddressesNif.
     */
    private fun checkContentInfo(dropinConfigRequest: DropinConfigRequest) {
        if (customerBasket?.shippingMethod != null) {
            if (customerBasket?.billingAddress != null) {
                // The postal code and country are only passed to the validator after both
                // isNullOrEmpty checks pass, because && short-circuits, so the !! operands are
                // non-null there.
                val billingAddressValid =
                    !customerBasket?.billingAddress?.postalCode.isNullOrEmpty() && !customerBasket?.billingAddress?.countryCode.isNullOrEmpty()
                            && performPostalCodeValidation(
                        customerBasket?.billingAddress?.postalCode!!,
                        customerBasket?.billingAddress?.countryCode!!
                    )

                // A separate delivery address exists only when its id differs from billing and it
                // has address1. Otherwise only billing is checked, as in the last branch.
                if (customerBasket?.billingAddress?.id != customerBasket?.shippingAddress?.id &&
                    customerBasket?.shippingAddress?.address1 != null
                ) {
                    // A store or pickup-point delivery is not postal-validated. Only its first
                    // name is required, along with a valid billing address.
                    if (customerBasket?.shippingAddress?.fromStoreId != null || customerBasket?.shippingAddress?.fromPickupId != null) {
                        // Pickup orders only need the recipient name besides a valid billing address
                        if (customerBasket?.shippingAddress?.firstName != null) {
                            // An invalid billing address shows the address errors. A missing
                            // pickup first name shows only the delivery-address errors.
                            if (billingAddressValid) {
                                customerBasket?.let { logAddPaymentInfoEvent(it) }
                                navigateToWeb = true
                                viewModel.checkAddressesNif(
                                    customerBasket?.billingAddress?.postalCode,
                                    customerBasket?.billingAddress?.dni,
                                    customerBasket?.email,
                                    dropinConfigRequest
                                )
                            } else
                                showErrors(false, true, terms = false)
                        } else
                            showErrors(false, false, true, false)
                    } else {
                        if (billingAddressValid) {
                            // A home delivery address must pass the same postal-code and country
                            // check as billing.
                            val shippingAddressValid = !customerBasket?.shippingAddress?.postalCode.isNullOrEmpty()
                                    && !customerBasket?.shippingAddress?.countryCode.isNullOrEmpty()
                                    && performPostalCodeValidation(
                                customerBasket?.shippingAddress?.postalCode!!,
                                customerBasket?.shippingAddress?.countryCode!!
                            )

                            if (shippingAddressValid) {
                                customerBasket?.let { logAddPaymentInfoEvent(it) }
                                navigateToWeb = true
                                viewModel.checkAddressesNif(
                                    customerBasket?.billingAddress?.postalCode,
                                    customerBasket?.billingAddress?.dni,
                                    customerBasket?.email,
                                    dropinConfigRequest
                                )
                            } else
                                showErrors(false, false, true, false)
                        } else
                            showErrors(false, true, terms = false)
                    }
                } else {
                    // Same address for both, or no delivery address1: billing alone decides.
                    if (billingAddressValid) {
                        customerBasket?.let { logAddPaymentInfoEvent(it) }
                        navigateToWeb = true
                        viewModel.checkAddressesNif(
                            customerBasket?.billingAddress?.postalCode,
                            customerBasket?.billingAddress?.dni,
                            customerBasket?.email,
                            dropinConfigRequest
                        )
                    } else
                        showErrors(false, true, terms = false)
                }
            } else
                showErrors(false, true, terms = false)
        } else
            showErrors(true, true, terms = false)
    }

    /**
     * A country with no known pattern yields an empty regex, and the result is false, so such
     * addresses never pass. The postal code is trimmed and must match the whole pattern.
     */
    private fun performPostalCodeValidation(postalCodeValue: String, countryCode: String): Boolean {
        val regex = RegularExpressions.getPostalCodeRegex(countryCode)

        return if (regex.isNotEmpty()) Pattern.compile(regex)
            .matcher(postalCodeValue.trim())
            .matches() else false
    }

    /**
     * The address flag drives the four billing and default-address error views at once, and
     * addressShipping drives the two delivery ones. Every call also shows the generic
     * incomplete-form message.
     */
    private fun showErrors(
        shipping: Boolean,
        address: Boolean,
        addressShipping: Boolean = false,
        terms: Boolean
    ) {
        binding.errorShipping.visibleOrGone(shipping)
        binding.errorAddressDefault.visibleOrGone(address)
        binding.errorBilingAddress.visibleOrGone(address)
        binding.errorAddress.visibleOrGone(address)
        binding.errorAddressShipping.visibleOrGone(addressShipping)
        binding.errorAddressDelivery.visibleOrGone(addressShipping)

        showCustomError(R.string.error_incompleteForm)
    }

    /**
     * Formats the method as "name\n(days type)". For example, name "Standard", numberOfDays 3 and
     * daysType "days" give "Standard\n(3 days)".
     */
    private fun setShippingMethod(customerBasket: CustomerBasket) {
        if (customerBasket.shippingMethod != null) {
            binding.tvShipping.text = StringBuilder()
                .append(customerBasket.shippingMethod?.name)
                .append("\n(")
                .append(customerBasket.shippingMethod?.numberOfDays)
                .append(" ")
                .append(customerBasket.shippingMethod?.daysType)
                .append(")")
                .toString()

            // Pickup names are fetched by id and arrive as SuccessStorePickup or
            // SuccessPickupPoint for the label.
            customerBasket.shippingAddress?.fromStoreId?.let {
                viewModel.getStorePickupById(it)
            }

            customerBasket.shippingAddress?.fromPickupId?.let {
                viewModel.getPickupPointById(it)
            }

            setAddressesContent(customerBasket)
        } else { // No shipping method yet: logged users get the default one
            // Guests keep no shipping method and no address content, so confirming shows the
            // shipping error until one is chosen.
            if (viewModel.isSessionActive()) {
                viewModel.getShippingMethodsForDefault(customerBasket)
            }
        }
    }

    /**
     * Always swaps the default-address layout for the address layout. The billing and delivery
     * cards are filled only when a billing address exists.
     */
    private fun setAddressesContent(customerBasket: CustomerBasket) {
        val locale = viewModel.getLanguageCode()

        binding.lyAddressDefault.visibleOrGone(false)
        binding.lyAddress.visibleOrGone(true)

        //BILLING ADDRESS
        if (customerBasket.billingAddress != null) {
            binding.billingAddress = customerBasket.billingAddress
            binding.tvBillingCountry.setCountryName(customerBasket.billingAddress?.countryCode, languageCode = locale)
            binding.cvAddress.visibleOrGone(false)
            binding.lyBillingAddress.visibleOrGone(true)

            // When billing and shipping share an id, only the billing card is shown.
            if (customerBasket.billingAddress?.id == customerBasket.shippingAddress?.id) return
            if (customerBasket.shippingAddress?.address1 == null) {
                // A shipping address without address1 is filled from billing by the view model,
                // and the delivery card waits for that update, which arrives as
                // SuccessSetShipping.
                viewModel.setShippingFromBilling(customerBasket.billingAddress!!)
                return
            }

            //DELIVERY ADDRESS
            binding.shippingAddress = customerBasket.shippingAddress
            binding.tvDeliveryCountry.setCountryName(customerBasket.shippingAddress?.countryCode, languageCode = locale)
            binding.lyDeliveryAddress.visibleOrGone(true)
            binding.tvBillingAddress.visibleOrGone(true)
            binding.tvAddressTitle.visibleOrGone(false)

            // A pickup address with a first name shows the pickup label instead of the name row.
            // Without a first name, the delivery card is replaced by the prompt card so the user
            // completes it.
            if (customerBasket.shippingAddress?.fromStoreId != null) { // Pick up in store
                customerBasket.shippingAddress?.firstName?.let {
                    binding.flDeliveryFullName.visibleOrGone(false)
                    binding.tvDeliveryPickup.visibleOrGone(true)
                } ?: run {
                    binding.cvDeliveryAddress.visibleOrGone(false)
                    binding.cvAddressShipping.visibleOrGone(true)
                }
            }

            if (customerBasket.shippingAddress?.fromPickupId != null) { // Pick up at a pickup point
                customerBasket.shippingAddress?.firstName?.let {
                    binding.flDeliveryFullName.visibleOrGone(false)
                    binding.tvDeliveryPickupPoint.visibleOrGone(true)
                } ?: run {
                    binding.cvDeliveryAddress.visibleOrGone(false)
                    binding.cvAddressShipping.visibleOrGone(true)
                }
            }
        }
    }

    /**
     * Amounts and currency are joined with no space, so 19.99 and "€" give "19.99€". A null
     * shipping total shows "-", and zero or less shows the free-shipping text. The total falls
     * back to the subtotal when orderTotal is null.
     */
    private fun generateSummary(customerBasket: CustomerBasket) {
        val productsSubtotal = "${customerBasket.productSubTotal}${customerBasket.currency}"

        val shippingCosts = customerBasket.shippingTotal?.let {
            if (it > 0.0) "${customerBasket.shippingTotal}${customerBasket.currency}"
            else requireContext().getString(R.string.checkout_freeShipping)
        } ?: "-"

        val total = customerBasket.orderTotal?.let {
            "${customerBasket.orderTotal}${customerBasket.currency}"
        } ?: productsSubtotal

        binding.tvSubtotal.text = productsSubtotal
        binding.tvShippingCosts.text = shippingCosts
        binding.tvTotal.text = total

        //DISCOUNTS
        customerBasket.orderPriceAdjustment?.let {
            binding.lyDiscountList.visibleOrGone(true)

            // Joins each adjustment with a newline and drops the last one, so [-5.0, -2.0] with
            // "€" becomes "-5.0€\n-2.0€". An empty list gives an empty visible section.
            var adjustment = ""
            it.forEach { value -> adjustment += "$value${customerBasket.currency}\n" }
            binding.tvShippingDiscount.text = adjustment.dropLast(1)
        } ?: run {
            binding.lyDiscountList.visibleOrGone(false)
        }

        //VAT
        binding.lyIncludingVat.visibleOrGone(false)
        binding.lyNotIncludingVat.visibleOrGone(false)

        if (customerBasket.vatIncluded) binding.lyIncludingVat.visibleOrGone(true)
        else binding.lyNotIncludingVat.visibleOrGone(true)
    }

    /**
     * The products adapter gets both the details and the basket lines, and loading ends only when
     * the products are drawn.
     */
    private fun setCheckoutProducts(productsList: List<ProductDetail>, productItems: List<CustomerBasketProducts>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvOrderList.layoutManager = layoutManager
        binding.rvOrderList.adapter = CheckoutProductsAdapter(requireContext(), productsList, productItems)
        binding.loading.visibleOrGone(false)
    }

    private fun navigateToLoginFragment() {
        // Registered before navigating so the login screen's result, under key "Login_Request",
        // reloads the basket with the new session.
        setFragmentResultListener("Login_Request") { _, _ ->
            viewModel.getCustomerBasket()
        }
        findNavController().navigate(R.id.action_checkoutFragment_to_loginFragment)
    }

    /**
     * Passes the current method id, carrier type and pickup ids so the shipping screen can show
     * the current selection. Any of them may be null.
     */
    private fun navigateToShippingMethodsFragment() {
        val fromStoreId = customerBasket?.shippingAddress?.fromStoreId
        val fromPickupId = customerBasket?.shippingAddress?.fromPickupId
        val selectedShipping = customerBasket?.shippingMethod?.id
        val carrierType = customerBasket?.shippingMethod?.carrierType
        val action = CheckoutFragmentDirections.actionCheckoutFragmentToShippingMethodsFragment(
            selectedShipping, carrierType, fromStoreId, fromPickupId
        )
        findNavController().navigate(action)
    }

    /**
     * Passes the NIF and email flags collected from the view model's prompts.
     */
    private fun navigateToAddressesFragment() {
        val action = CheckoutFragmentDirections.actionCheckoutFragmentToAddressesFragment(
            needCompleteNif = needCompleteNif, needCompleteEmail = needCompleteEmail
        )
        findNavController().navigate(action)
    }

    /**
     * The action is built every time, but navigation happens only when checkContentInfo armed
     * navigateToWeb. The gate is cleared first, so a replayed model does not navigate again. A
     * null URL becomes an empty string.
     */
    private fun navigateToWebViewFragment(webTitle: String?, webUrl: String?, orderNo: String?, orderToken: String?) {
        val action = CheckoutFragmentDirections.actionCheckoutFragmentToWebViewFragment(
            webTitle, webUrl = webUrl ?: "", orderNo = orderNo, orderToken = orderToken
        )
        if (navigateToWeb) {
            navigateToWeb = false
            findNavController().navigate(action)
        }
    }

    /**
     * Pops this fragment off the back stack. It is used for the back button, empty baskets, a
     * failed basket rebuild and payment errors.
     */
    fun returnToBasket() {
        findNavController().popBackStack()
    }

    /**
     * Undoes the FLAG_SECURE set in onViewCreated, so other screens of the activity can be
     * captured again.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val window = requireActivity().window
        requireActivity().windowManager.updateViewLayout(window.decorView, window.attributes)
    }

    /**
     * Sends a payment-method screen event plus the add-payment-info event for the basket.
     * checkContentInfo calls this right before requesting payment.
     */
    fun logAddPaymentInfoEvent(customerBasket: CustomerBasket) {
        trackerDataSource.trackScreen("Paymentmethod", "paymentmethod")
        trackerDataSource.logAddPaymentInfoEvent(customerBasket)
    }

    fun launchPayment(dropinConfig: DropinConfigResponse) {
        // Nothing launches when orderTotal is null. The amount is in minor units: 19.99 times 100
        // can come out just under 1999, and rounding keeps it at 1999.
        customerBasket?.orderTotal?.let {
            // Amount in minor units, rounded to avoid floating point truncation
            val totalAmount = Math.round(it.times(100)).toInt()
            val amount = Amount().apply {
                currency = customerBasket?.currencyCode ?: ""
                value = totalAmount
            }

            // The store-card option appears only for logged-in sessions, and a missing card config
            // counts as allowing it.
            val isShowStorePaymentField = viewModel.isSessionActive() && (dropinConfig.card?.enableStoreDetails ?: true)

            // The environment string "test" selects TEST, and any other value, including null,
            // selects EUROPE. The same rule repeats for Google Pay and Drop-in.
            val cardConfiguration = CardConfiguration.Builder(requireContext(), dropinConfig.clientKey)
                .setShowStorePaymentField(isShowStorePaymentField)
                .setHolderNameRequired(dropinConfig.card?.holderNameRequired ?: false)
                .setEnvironment(if (dropinConfig.environment == "test") Environment.TEST else Environment.EUROPE)

            // When card settings exist, their holderNameRequired overrides the value set just
            // above.
            dropinConfig.card?.let {
                cardConfiguration.setHolderNameRequired(it.holderNameRequired)
            }

            val bcmcConfig = cardConfiguration.build()

            val googlePayConfigurationBuilder =
                GooglePayConfiguration.Builder(requireContext(), dropinConfig.clientKey).setAmount(amount)

            // Google Pay uses its own environment when the paywithgoogle block is present, and
            // otherwise the top-level one.
            dropinConfig.paywithgoogle?.let {
                googlePayConfigurationBuilder.setEnvironment(if (it.environment == "test") Environment.TEST else Environment.EUROPE)
            } ?: run {
                googlePayConfigurationBuilder.setEnvironment(if (dropinConfig.environment == "test") Environment.TEST else Environment.EUROPE)
            }

            val googlePayConfig = googlePayConfigurationBuilder.build()

            // ParfoisDropInService is the service class Drop-in uses for payment calls. Its
            // onlineOrder is read back on cancellation below.
            val dropInConfiguration = DropInConfiguration.Builder(
                requireContext(),
                ParfoisDropInService::class.java,
                dropinConfig.clientKey
            ).setEnvironment(if (dropinConfig.environment == "test") Environment.TEST else Environment.EUROPE)
                .addCardConfiguration(bcmcConfig)
                .addGooglePayConfiguration(googlePayConfig).setAmount(amount)
                .setShopperLocale(viewModel.getLocale()).build()

            // The payment methods are turned into a string and parsed again into the SDK model.
            // The result intent targets DashboardActivity, and the activity result comes back to
            // this fragment.
            DropIn.startPayment(
                this,
                PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(dropinConfig.paymentMethodsResponse.toString())),
                dropInConfiguration,
                DashboardActivity.newPaymentIntent(requireContext())
            )
        }
    }

    /**
     * Only this request code is handled. A user cancellation cancels the online order stored on
     * the Drop-in service, if one exists, and an error reloads the basket. Other Drop-in results
     * are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Drop-in request code
        if (requestCode == 529) {
            when (val dropInResult = DropIn.handleActivityResult(requestCode, resultCode, data)) {
                is DropInResult.CancelledByUser -> {
                    // Cancelled by user
                    ParfoisDropInService.onlineOrder?.let {
                        viewModel.cancelOrder(it.orderNo, it.orderToken, null)
                    }
                }

                is DropInResult.Error -> {
                    // Error
                    viewModel.getCustomerBasket()
                }

                else -> {}
            }
        }
    }

}
