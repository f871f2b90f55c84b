/*
 * Runs the checkout screen. It loads the customer basket through CheckoutViewModel, renders its
 * shipping method, addresses, coupons, price summary and product list, checks the form before an
 * order is confirmed, and opens a web view for the terms or the payment gateway. onViewCreated
 * starts observing viewModel.model and then calls getCustomerBasket. A SuccessCustomerBasket state
 * stores the basket and asks for its product details, which come back as SuccessCheckoutProducts.
 * Confirming runs checkContentInfo and then checkAddressesNif, and later states arrive through the
 * same observer. The navigateToWeb flag gates web navigation, and the screen-capture block is set
 * in onViewCreated and cleared in onDestroy.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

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
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.showKeyboard
import com.calrebex.parfois.databinding.FragmentCheckoutBinding
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketCoupon
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.setCountryName
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.CheckoutViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment() {
    /**
     * Used for the screen event in onResume and for the two checkout events built in
     * sendAnalytics.
     */
    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: FragmentCheckoutBinding
    private val viewModel: CheckoutViewModel by viewModels()

    /**
     * Latest basket that has at least one product item, set only by setCheckoutContent. It stays
     * null until then, so checkContentInfo treats a missing basket like a missing shipping method.
     */
    private var customerBasket: CustomerBasket? = null
    /**
     * One-shot gate read by navigateToWebViewFragment, which navigates only while this is true and
     * then resets it. Only the terms link and a passing confirm set it, so a payment gateway state
     * delivered again does not open the web view a second time.
     */
    private var navigateToWeb = false
    /**
     * Set by NeedCompleteNif and never reset here; passed to the addresses screen on every later
     * visit.
     */
    private var needCompleteNif = false
    /**
     * Same as needCompleteNif, but for the NeedCompleteEmail state.
     */
    private var needCompleteEmail = false

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including each return from login, addresses, shipping or web view.
        trackerDataSource.trackScreen("Checkout", "checkout")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Avoid screenshots and screen recording
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        // Re-applying the window attributes to the attached decor view makes the new flag take
        // effect at once.
        val window = requireActivity().window
        requireActivity().windowManager.updateViewLayout(window.decorView, window.attributes)

        // Bound to the view lifecycle, so no state reaches a destroyed binding. Each state maps to
        // exactly one UI reaction.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is UiModel.SuccessCustomerBasket -> setCheckoutContent(model.customerBasket)
                is UiModel.SuccessCheckoutProducts -> setCheckoutProducts(
                    model.products, model.productItems
                )
                is UiModel.CantCreateBasketFromLocal -> returnToBasket()
                is UiModel.Failure -> showError(R.string.error_generic)
                is UiModel.Loading -> loading()
                is UiModel.CouponFailure -> showError(R.string.checkout_couponError)
                is UiModel.SuccessPaymentGateway -> navigateToWebViewFragment(
                    null, model.paymentGateway.url, model.customerOrder.orderNo, model.customerOrder.orderToken
                )
                is UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is UiModel.Failure.PaymentGatewayError -> showPaymentError { returnToBasket() }
                is UiModel.Failure.NetworkError -> showNoConnectionError(this)
                is UiModel.Failure.ExpiredToken -> reloadApp(this)
                is UiModel.SuccessStorePickup -> showStorePickupName(storePickup = model.storePickup)
                is UiModel.SuccessPickupPoint -> showPickupPointName(pickupPoint = model.pickupPoint)
                is UiModel.NeedCompleteNif -> showNeedCompleteNif()
                is UiModel.NeedCompleteEmail -> showNeedCompleteEmail()
            }
        }

        // Listeners are registered before the basket request, so every result arrives at a fully
        // wired screen.
        checkSession()
        setOnClickListeners()
        viewModel.getCustomerBasket()
    }

    /**
     * The flag stays true, so the next trip to the addresses screen still asks for the missing
     * data.
     */
    private fun showNeedCompleteNif() {
        needCompleteNif = true
        visibleOrGone(binding.errorBilingAddress, true)
        showCustomError(this, R.string.error_incompleteForm)
    }

    private fun showNeedCompleteEmail() {
        needCompleteEmail = true
        visibleOrGone(binding.errorBilingAddress, true)
        showCustomError(this, R.string.error_incompleteForm)
    }

    private fun showStorePickupName(storePickup: StorePickup) {
        binding.tvStorePickupName.text = storePickup.name
        visibleOrGone(binding.tvStorePickupName, true)
    }

    private fun showPickupPointName(pickupPoint: PickupPoint) {
        // A point named X with courier Y is shown as "X - Y", in the same label used for store
        // pickup.
        binding.tvStorePickupName.text = "${pickupPoint.name} - ${pickupPoint.courier}"
        visibleOrGone(binding.tvStorePickupName, true)
    }

    /**
     * All four address cards lead to the same addresses screen with the current completion flags.
     */
    private fun setOnClickListeners() {
        binding.btnBack.setOnClickListener { returnToBasket() }
        binding.btnLogin.setOnClickListener { navigateToLoginFragment() }
        binding.cvAddress.setOnClickListener { navigateToAddressesFragment() }
        binding.cvAddressShipping.setOnClickListener { navigateToAddressesFragment() }
        binding.cvBillingAddress.setOnClickListener { navigateToAddressesFragment() }
        binding.cvDeliveryAddress.setOnClickListener { navigateToAddressesFragment() }
        binding.cvShipping.setOnClickListener { navigateToShippingMethodsFragment() }
        // The flag is raised first so the gate in navigateToWebViewFragment lets this navigation
        // through. The order arguments are null because no order exists yet.
        binding.tvCheckoutTerms.setOnClickListener {
            navigateToWeb = true
            navigateToWebViewFragment(getString(R.string.configuration_termsAndConditions), viewModel.termsWebUrl, null, null)
        }
        binding.btnConfirmOrder.setOnClickListener { checkContentInfo() }
        // Checking the switch only hides the terms error. Unchecking never shows it again; only
        // showErrors does that.
        binding.switchCheckoutTerms.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                visibleOrGone(binding.errorTerms, false)
            }
        }
        // Swaps the add-coupon row for the entry card and focuses the field with the keyboard
        // open.
        binding.lyAddCoupon.setOnClickListener {
            visibleOrGone(binding.lyAddCoupon, false)
            visibleOrGone(binding.lyCoupon, true)
            visibleOrGone(binding.cvNewCoupon, true)
            binding.etCouponQuery.requestFocus()
            showKeyboard(requireContext(), it)
        }
        binding.btnSaveCoupon.setOnClickListener {
            val couponCode = binding.etCouponQuery.text.toString()
            viewModel.addNewCoupon(couponCode)
        }
        // Save is enabled only while the text has a non-blank character, so "  " keeps it
        // disabled.
        binding.etCouponQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.btnSaveCoupon.isEnabled = s.isNotBlank()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // Returning true consumes every editor action, not only search. The coupon is sent only on
        // search with non-blank text.
        binding.etCouponQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.etCouponQuery.text.isNotBlank()) {
                val couponCode = binding.etCouponQuery.text.toString()
                if (couponCode.isNotEmpty()) viewModel.addNewCoupon(couponCode)
            }
            true
        }
    }

    /**
     * With no active session the login prompt keeps the visibility set by the layout.
     */
    private fun checkSession() {
        if (viewModel.isSessionActive()) visibleOrGone(binding.clCheckoutLogin, false)
    }

    /**
     * Hides the loading view so an error never stays behind a spinner.
     */
    private fun showError(@StringRes errorRes: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(this, errorRes)
    }

    /**
     * The positive button runs listenerOk; the observer passes returnToBasket, so closing the
     * dialog leaves checkout.
     */
    private fun showPaymentError(listenerOk: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.error_encodingData))
            .setPositiveButton(getString(R.string.error_closeAlert)) { _, _ -> listenerOk() }
        builder.show()
    }

    /**
     * Only logs and hides the keyboard. context is null-checked because a state can arrive while
     * the fragment is detached.
     */
    private fun loading() {
        Timber.d("Loading...")
        context?.let { hideKeyboard(it, binding.root) }
    }

    /**
     * Builds one Bundle per basket product and sends the same item list with both the payment and
     * the shipping event. Nothing is sent when customerBasket is null.
     */
    private fun sendAnalytics() {
        var items = arrayOf<Bundle>()

        // Appending with += makes a new array each time, and items then refers to it.
        fun addElement(bundle: Bundle) = run { items += bundle }

        customerBasket?.productItems?.forEach { products ->
            addElement(
                bundleOf(
                    Pair("item_name", products.name),
                    Pair("item_id", products.masterId),
                    Pair("item_brand", "SAMPLEBRAND"),
                    Pair("item_category", ""),
                    Pair("item_variant", products.colorAnalytics),
                    Pair("price", products.price),
                    Pair("currency", customerBasket?.currencyCode),
                    Pair("quantity", products.quantity)
                )
            )
        }

        trackerDataSource.trackEvent("add_payment_info") {
            customerBasket?.let {
                // Only the first coupon's code is reported, even when the basket holds several.
                it.coupons?.let { coupons -> put("coupon", coupons.first().code) }
                put("currency", it.currencyCode)
                put("items", items)
                put("payment_type", "Adyen")
                // Rounds subtotal plus shipping to two decimals: 10.1 + 2.2 = 12.299999999999999,
                // times 100 gives 1229.9999999999998, which rounds to 1230 and so to 12.3.
                put("value", ((it.productSubTotal + it.shippingTotal!!) * 100.0).roundToInt() / 100.0)
            }
        }

        trackerDataSource.trackEvent("add_shipping_info") {
            customerBasket?.let {
                it.coupons?.let { coupons -> put("coupon", coupons.first().code) }
                put("currency", it.currencyCode)
                put("items", items)
                // An empty string is sent when the basket has no shipping method id.
                put("shipping_tier", customerBasket?.shippingMethod?.id ?: "")
                put("value", ((it.productSubTotal + it.shippingTotal!!) * 100.0).roundToInt() / 100.0)
            }
        }
    }

    /**
     * An empty or null product list leaves checkout at once. Otherwise the basket is stored before
     * anything is rendered, because click handlers and the checks read it.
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
     * Called on each basket refresh, so it always closes the coupon entry and clears its text. A
     * null list hides the coupon block, while an empty non-null list shows an empty list.
     */
    private fun setCoupons(coupons: List<CustomerBasketCoupon>?) {
        visibleOrGone(binding.cvNewCoupon, false)
        visibleOrGone(binding.lyAddCoupon, true)
        binding.etCouponQuery.setText("")
        if (coupons != null) {
            visibleOrGone(binding.lyCoupon, true)
            visibleOrGone(binding.rvCoupons, true)
            binding.rvCoupons.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvCoupons.adapter = CheckoutCouponsAdapter(coupons, object: CouponOnClickListener {
                    override fun onClickRemove(coupon: CustomerBasketCoupon) {
                        viewModel.deleteCoupon(coupon)
                    }
                })
        } else {
            visibleOrGone(binding.lyCoupon, false)
            visibleOrGone(binding.rvCoupons, false)
        }
    }

    /**
     * Checks run in order and only the first failure is reported. With no shipping method, the
     * shipping and address errors are both shown. With no billing address, only the address errors
     * are shown. Next, the store or pickup recipient name is checked. The terms error is added
     * whenever the switch is off. Analytics and the NIF check run only when every check passes and
     * the terms are accepted.
     */
    private fun checkContentInfo() {
        if (customerBasket?.shippingMethod == null) showErrors(true, true, terms = !binding.switchCheckoutTerms.isChecked)
        else if (customerBasket?.billingAddress == null) showErrors(false, true, terms = !binding.switchCheckoutTerms.isChecked)
        else {
            // A separate store or pickup point delivery address needs a recipient name
            if (customerBasket?.billingAddress?.id != customerBasket?.shippingAddress?.id
                && customerBasket?.shippingAddress?.address1 != null
                && (customerBasket?.shippingAddress?.fromStoreId != null || customerBasket?.shippingAddress?.fromPickupId != null)
                && customerBasket?.shippingAddress?.firstName == null) {
                showErrors(false, false, addressShipping = true, terms = !binding.switchCheckoutTerms.isChecked)
            } else if (binding.switchCheckoutTerms.isChecked) {
                sendAnalytics()
                navigateToWeb = true
                viewModel.checkAddressesNif(customerBasket?.billingAddress?.postalCode, customerBasket?.billingAddress?.dni, customerBasket?.email)
            } else showErrors(false, false, terms = true)
        }
    }

    /**
     * Each call sets every error view, so errors from an earlier attempt that now pass are hidden
     * again.
     */
    private fun showErrors(shipping: Boolean, address: Boolean, addressShipping: Boolean = false, terms: Boolean) {
        visibleOrGone(binding.errorShipping, shipping)
        visibleOrGone(binding.errorAddressDefault, address)
        visibleOrGone(binding.errorAddress, address)
        visibleOrGone(binding.errorAddressShipping, addressShipping)
        visibleOrGone(binding.errorTerms, terms)
        showCustomError(this, R.string.error_incompleteForm)
    }

    /**
     * Shown as name, a newline, then "(days type)", so "Standard", 3 and "days" gives
     * "Standard\n(3 days)". With no shipping method the address section is not rendered at all.
     */
    private fun setShippingMethod(customerBasket: CustomerBasket) {
        customerBasket.shippingMethod?.let { method ->
            binding.tvShipping.text = "${method.name}\n(${method.numberOfDays} ${method.daysType})"
            customerBasket.shippingAddress?.apply {
                // Both lookups run if the shipping address carries both a store id and a pickup
                // id.
                fromStoreId?.let { viewModel.getStorePickupById(it) }
                fromPickupId?.let { viewModel.getPickupPointById(it) }
            }
            setAddressesContent(customerBasket)
        }
    }

    /**
     * Billing always replaces the default address card. The delivery block appears only when
     * shipping is a different address (a different id) with an address1. A different shipping
     * address without address1 gets a copy of billing instead.
     */
    private fun setAddressesContent(customerBasket: CustomerBasket) {
        val languageCode = viewModel.getLanguageCode()
        visibleOrGone(binding.lyAddressDefault, false)
        visibleOrGone(binding.lyAddress, true)
        customerBasket.billingAddress?.apply {
            binding.billingAddress = this
            binding.tvBillingCountry.setCountryName(countryCode, languageCode)
            visibleOrGone(binding.cvAddress, false)
            visibleOrGone(binding.lyBillingAddress, true)
            // Equal ids, including both null, mean billing also serves as the delivery address, so
            // no delivery block is shown.
            if (id != customerBasket.shippingAddress?.id) {
                if (customerBasket.shippingAddress?.address1 != null) {
                    binding.shippingAddress = customerBasket.shippingAddress
                    binding.tvDeliveryCountry.setCountryName(customerBasket.shippingAddress?.countryCode, languageCode)
                    visibleOrGone(binding.lyDeliveryAddress, true)
                    visibleOrGone(binding.tvBillingAddress, true)
                    visibleOrGone(binding.tvAddressTitle, false)
                    // For a store or pickup delivery, a set first name shows the pickup label.
                    // Otherwise the card asking for the recipient is shown, which is what
                    // checkContentInfo then reports.
                    if (customerBasket.shippingAddress?.fromStoreId != null) {
                        if (customerBasket.shippingAddress?.firstName != null) {
                            visibleOrGone(binding.flDeliveryFullName, false)
                            visibleOrGone(binding.tvDeliveryPickup, true)
                        } else {
                            visibleOrGone(binding.cvDeliveryAddress, false)
                            visibleOrGone(binding.cvAddressShipping, true)
                        }
                    }
                    if (customerBasket.shippingAddress?.fromPickupId != null) {
                        if (customerBasket.shippingAddress?.firstName != null) {
                            visibleOrGone(binding.flDeliveryFullName, false)
                            visibleOrGone(binding.tvDeliveryPickupPoint, true)
                        } else {
                            visibleOrGone(binding.cvDeliveryAddress, false)
                            visibleOrGone(binding.cvAddressShipping, true)
                        }
                    }
                } else {
                    // Save billing address to shipping if shipping has not been set
                    viewModel.setShippingFromBilling(customerBasket.billingAddress!!)
                }
            }
        }
    }

    /**
     * Amounts are joined directly to the currency, so 25.0 and "€" become "25.0€". A null shipping
     * total shows "-", a positive one shows its amount, and zero or less shows the free shipping
     * text. A null order total falls back to the subtotal text.
     */
    private fun generateSummary(customerBasket: CustomerBasket) {
        val subTotalText = "${customerBasket.productSubTotal}${customerBasket.currency}"

        val shippingTotal = customerBasket.shippingTotal
        val shippingTotalText = when {
            shippingTotal == null -> "-"
            shippingTotal > 0.0 -> "${customerBasket.shippingTotal}${customerBasket.currency}"
            else -> requireContext().getString(R.string.checkout_freeShipping)
        }

        val totalText = customerBasket.orderTotal?.let { "${customerBasket.orderTotal}${customerBasket.currency}" }
                ?: subTotalText

        binding.tvSubtotal.text = subTotalText
        binding.tvShippingCosts.text = shippingTotalText
        binding.tvTotal.text = totalText

        if (customerBasket.orderPriceAdjustment != null) {
            visibleOrGone(binding.lyDiscountList, true)
            var text = ""
            // One line per adjustment; dropLast removes the trailing newline. An empty list still
            // shows the discount block, with no text.
            customerBasket.orderPriceAdjustment.forEach { text = "$text$it${customerBasket.currency}\n" }
            binding.tvShippingDiscount.text = text.dropLast(1)
        } else visibleOrGone(binding.lyDiscountList, false)

        // Both VAT rows are hidden first, so exactly one is visible afterwards.
        visibleOrGone(binding.lyIncludingVat, false)
        visibleOrGone(binding.lyNotIncludingVat, false)
        if (customerBasket.vatIncluded) visibleOrGone(binding.lyIncludingVat, true)
        else visibleOrGone(binding.lyNotIncludingVat, true)
    }

    /**
     * The two lists go to the adapter as given. The loading view is hidden here because product
     * details are the last thing the screen waits for.
     */
    private fun setCheckoutProducts(
        productsList: List<ProductDetail?>, productItems: List<CustomerBasketProducts?>
    ) {
        binding.rvOrderList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvOrderList.adapter =
            CheckoutProductsAdapter(requireContext(), productsList, productItems)
        visibleOrGone(binding.loading, false)
    }

    private fun navigateToLoginFragment() {
        // Registered before navigating, so a login result refreshes the basket. Registering again
        // for the same key replaces the previous listener.
        setFragmentResultListener("Login_Request") { _, _ -> viewModel.getCustomerBasket() }
        findNavController().navigate(R.id.action_checkoutFragment_to_loginFragment)
    }

    /**
     * Passes the current shipping method and pickup ids, any of which may be null when nothing is
     * chosen yet.
     */
    private fun navigateToShippingMethodsFragment() {
        val fromStoreId = customerBasket?.shippingAddress?.fromStoreId
        val fromPickupId = customerBasket?.shippingAddress?.fromPickupId
        val shipId = customerBasket?.shippingMethod?.id
        val carrierType = customerBasket?.shippingMethod?.carrierType
        val action = CheckoutFragmentDirections.actionCheckoutFragmentToShippingMethodsFragment(
            shipId, carrierType, fromStoreId, fromPickupId
        )
        findNavController().navigate(action)
    }

    private fun navigateToAddressesFragment() {
        val action = CheckoutFragmentDirections.actionCheckoutFragmentToAddressesFragment(
            needCompleteNif, needCompleteEmail
        )
        findNavController().navigate(action)
    }

    /**
     * Terms calls pass a title and no order data; the payment gateway passes no title with its
     * order number and token.
     */
    private fun navigateToWebViewFragment(webTitle: String?, webUrl: String, orderNo: String?, orderToken: String?) {
        val action = CheckoutFragmentDirections.actionCheckoutFragmentToWebViewFragment(
            webTitle, webUrl, orderNo, orderToken
        )
        if (navigateToWeb) {
            navigateToWeb = false
            findNavController().navigate(action)
        }
    }

    /**
     * Popping the back stack returns to the screen this one was opened from.
     */
    fun returnToBasket() {
        findNavController().popBackStack()
    }

    /**
     * The flag belongs to the activity window, so it must be cleared here. Because this fragment
     * outlives its view on the back stack, the flag stays set on screens opened from it until it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Allow screenshots and screen recording again
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val window = requireActivity().window
        requireActivity().windowManager.updateViewLayout(window.decorView, window.attributes)
    }
}
