/*
 * Runs the checkout screen. It loads or creates the customer's basket, applies and removes
 * coupons, picks a default home shipping method, fills the billing address from a logged-in
 * customer's profile, and starts payment through either a drop-in config or by submitting the
 * order and then fetching a payment gateway. Each action usually posts Loading, launches a
 * coroutine in viewModelScope and calls a use case. The use case's either routes the result to a
 * failure or success handler, and each handler posts a UiModel. Many handlers start the next call
 * themselves, so one screen action can run a chain of requests that ends in one final state.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.server.demandwarestore.request.CancelOrderRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinConfigRequest
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinConfigResponse
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.checkout.AddCouponToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.CancelOrderUseCase
import com.calrebex.parfois.data.usecases.checkout.DeleteCouponToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.GetDropinConfigUseCase
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPaymentGatewayUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPaymentIntegrationUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.GetShippingMethodsUseCase
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.PatchShippingMethodUseCase
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.SetShippingFromBillingUseCase
import com.calrebex.parfois.data.usecases.checkout.SubmitOrderFromBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketCoupon
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.PaymentGateway
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingAddress
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.domain.products.ProductDetail
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every collaborator is a use case injected through the constructor. Beyond them, the view model
 * keeps only the state stream, the last basket product list and one flag.
 */
class CheckoutViewModel @Inject constructor(
    private val isSessionActiveUseCase: IsSessionActiveUseCase,
    private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
    private val saveBasketIdUseCase: SaveBasketIdUseCase,
    private val createNewBasketUseCase: CreateNewBasketUseCase,
    private val getBasketByIdUseCase: GetBasketByIdUseCase,
    private val getProductsDetailByCodeUseCase: GetProductsDetailByCodeUseCase,
    private val setShippingFromBillingUseCase: SetShippingFromBillingUseCase,
    private val addCouponToBasketUseCase: AddCouponToBasketUseCase,
    private val deleteCouponToBasketUseCase: DeleteCouponToBasketUseCase,
    private val submitOrderFromBasketUseCase: SubmitOrderFromBasketUseCase,
    private val getPaymentGatewayUseCase: GetPaymentGatewayUseCase,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getStorePickupByIdUseCase: GetStorePickupByIdUseCase,
    private val getPickupPointByIdUseCase: GetPickupPointByIdUseCase,
    private val getNifIsMandatoryUseCase: GetNifIsMandatoryUseCase,
    private val getShippingMethodsUseCase: GetShippingMethodsUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val setBillingAddressToBasketUseCase: SetBillingAddressToBasketUseCase,
    private val updateCustomerInBasketUseCase: UpdateCustomerInBasketUseCase,
    private val patchShippingMethodsUseCase: PatchShippingMethodUseCase,
    private val getDropinConfigUseCase: GetDropinConfigUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val getPaymentIntegrationUseCase: GetPaymentIntegrationUseCase
) : ViewModel() {

    // All handlers post here with postValue, so background coroutines can write to it. If several
    // values are posted before the main thread runs, observers receive only the last one, which
    // may replace Loading.
    val _model = MutableLiveData<UiModel>()
    // Read-only view of the same stream, for the screen to observe.
    val model: LiveData<UiModel> get() = _model
    // Replaced by each basket handleSuccessCustomerBasket receives, but only when that basket's
    // product list is non-null. A basket whose list is null leaves the previous items in place.
    private var customerBasketProductList = arrayListOf<CustomerBasketProducts>()
    // Lives as long as the view model, so its value outlasts screen recreation such as a rotation.
    var isEventScreenSent = false

    // A successful call posts the updated basket as SuccessCustomerBasket. A server body naming
    // InvalidCouponCodeException becomes CouponFailure in handleFailure.
    fun addNewCoupon(couponCode: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            addCouponToBasketUseCase.invoke(couponCode).either(
                ::handleFailure,
                ::handleSuccessCustomerBasket
            )
        }
    }

    fun deleteCoupon(couponCode: CustomerBasketCoupon) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // Removal goes by the coupon's basket item id, not by its code text.
            deleteCouponToBasketUseCase.invoke(couponCode.itemId).either(
                ::handleFailure,
                ::handleSuccessCustomerBasket
            )
        }
    }

    // Synchronous check with no coroutine. The shipping and billing branches below call it to tell
    // logged-in customers from guests.
    fun isSessionActive(): Boolean {
        return isSessionActiveUseCase.invoke()
    }

    // Starts the basket chain. Only this first request fails through handleFailure; the follow-up
    // basket steps use handleBasketFailure.
    fun getCustomerBasket() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getCustomerBasketUseCase.invoke().either(::handleFailure, ::handleSuccessBasket)
        }
    }

    // Posts no Loading of its own, because getCustomerBasket already did. The use case takes no
    // argument, and handleSuccessBasket saves the basket id just before calling this.
    private fun getCustomerBasketById() {
        viewModelScope.launch {
            getBasketByIdUseCase.invoke().either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    // Keeps the ids in the same order as the items. A null list sends no request, but an empty
    // list still sends a request of "()".
    fun getCustomerBasketProducts(productItems: List<CustomerBasketProducts>?) {
        val productList = arrayListOf<String>()
        productItems?.forEach {
            productList.add(it.productId)
        }
        if (productItems != null) {
            getProductsByCode(productList, productItems)
        }
    }

    // Failures go through handleBasketFailure, so an InvalidCustomerException body restarts the
    // basket load instead of showing an error.
    fun setShippingFromBilling(billingAddress: BillingAddress) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            setShippingFromBillingUseCase.invoke(billingAddress).either(
                ::handleBasketFailure,
                ::handleSuccessCustomerBasket
            )
        }
    }

    fun cancelOrder(orderNo: String, orderToken: String, paymentMethod: String?) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // The payment method may be null and is passed through as given.
            val cancelOrderRequest = CancelOrderRequest(orderNo, orderToken, paymentMethod)
            // The use case's result is nullable, so either runs only when a result is returned.
            cancelOrderUseCase.invoke(cancelOrderRequest)?.either(
                ::handleFailure,
                ::handleCancelOrder
            )
        }
    }

    // Posts Loading before checking whether the NIF is mandatory for the postal code.
    fun checkAddressesNif(
        postalCode: String?,
        nif: String?,
        email: String?,
        request: DropinConfigRequest
    ) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // A null postal code is sent as "". The result handler gets true only when the answer
            // is exactly true, so a null answer counts the same as false.
            getNifIsMandatoryUseCase.invoke(postalCode ?: "").either(
                CheckAddressesNifFailureHandler(this@CheckoutViewModel),
                { CheckAddressesNifResultHandler(nif, this@CheckoutViewModel, email, request).invoke(it == true) }
            )
        }
    }

    // When payment integration is on, the drop-in config is requested without a new Loading state.
    // Otherwise the order is submitted first, and the payment gateway is requested afterwards.
    fun startPaymentProcess(request: DropinConfigRequest) {
        if (getPaymentIntegrationUseCase.invoke()) {
            getDropinConfig(request)
        } else {
            submitOrderFromBasket()
        }
    }

    private fun submitOrderFromBasket() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // On success, the created OnlineOrder goes straight to getPaymentGateway, so the two
            // requests run one after the other in separate coroutines.
            submitOrderFromBasketUseCase.invoke().either(
                ::handleFailure,
                ::getPaymentGateway
            )
        }
    }

    fun getPaymentGateway(onlineOrder: OnlineOrder) {
        viewModelScope.launch {
            // The lambda keeps the order, so the success state carries both the gateway and the
            // order it belongs to.
            getPaymentGatewayUseCase.invoke(onlineOrder).either(
                ::handleFailure,
                { handleSuccessPaymentGateway(it, onlineOrder) }
            )
        }
    }

    fun getDropinConfig(dropinConfig: DropinConfigRequest) {
        viewModelScope.launch {
            // A null config leads to PaymentGatewayError in handleSuccessDropinConfig. A failed
            // request goes through handleFailure.
            getDropinConfigUseCase.invoke(dropinConfig)?.either(
                ::handleFailure,
                ::handleSuccessDropinConfig
            )
        }
    }

    private fun getProductsByCode(
        productList: List<String>,
        productItems: List<CustomerBasketProducts>
    ) {
        viewModelScope.launch {
            // Builds a parenthesised, comma-separated id list. For example, ids A1 and B2 become
            // "(A1,B2)".
            val request = "(" + TextUtils.join(",", productList) + ")"
            getProductsDetailByCodeUseCase.invoke(request).either(
                ::handleFailure,
                { handleSuccessCheckoutProducts(it, productItems) }
            )
        }
    }

    fun getTermsWebUrl(): String {
        // Looks up the web address stored under the "terms" key.
        return getWebUrlUseCase.invoke("terms")
    }

    // An existing basket has its id saved and is reloaded by id; a null result creates a new
    // basket. Both paths end in handleSuccessNewBasket.
    fun handleSuccessBasket(customerBasket: BasketResultResponse?) {
        customerBasket?.let {
            saveBasketIdUseCase.invoke(customerBasket.basketId)
            getCustomerBasketById()
        } ?: run {
            createNewBasket()
        }
    }

    private fun createNewBasket() {
        viewModelScope.launch {
            // Basket failures go through handleBasketFailure, the same as for the reload by id.
            createNewBasketUseCase.invoke().either(
                ::handleBasketFailure,
                ::handleSuccessNewBasket
            )
        }
    }

    fun getLanguageCode(): String {
        // Takes the text before the first "_". For example, "pt_PT" gives "pt" and "fr" gives
        // "fr". A missing country or locale gives "es".
        return getCurrentCountryUseCase.invoke()?.locale?.split("_")?.get(0) ?: "es"
    }

    fun getLocale(): Locale {
        // For "pt_PT" this gives Locale("pt", "PT"). Each part falls back to Spanish when there is
        // no country or locale, and the region also when the locale has no part after "_".
        val country = getCurrentCountryUseCase.invoke()?.locale?.split("_")?.get(0) ?: "es"
        val region = getCurrentCountryUseCase.invoke()?.locale.splitLocaleCountry()
        return Locale(country, region)
    }

    fun getStorePickupById(storeId: String) {
        viewModelScope.launch {
            getStorePickupByIdUseCase.invoke(storeId).either(
                ::handleFailure,
                ::handleSuccessStorePickup
            )
        }
    }

    fun getPickupPointById(pickupId: String) {
        viewModelScope.launch {
            getPickupPointByIdUseCase.invoke(pickupId).either(
                ::handleFailure,
                ::handleSuccessPickupPoint
            )
        }
    }

    fun getShippingMethodsForDefault(customerBasket: CustomerBasket) {
        // Posts Loading, fetches every shipping method and then chooses one in
        // successShippingMethods.
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getShippingMethodsUseCase.invoke().either(
                ::handleFailure,
                { successShippingMethods(it, customerBasket) }
            )
        }
    }

    fun successShippingMethods(
        shippingMethodList: List<ShippingMethod>,
        customerBasket: CustomerBasket
    ) {
        // Keeps only the methods marked default, and the first of them is tried first.
        val shippingMethod = shippingMethodList.filter { it.default }
        var shippingHome = shippingMethod.firstOrNull()

        // Fall back to the first home delivery method when the default one is not home delivery
        if (shippingHome?.shippingMethodType != "homeDelivery") {
            // Example: if the default method is store pickup, and the list also holds a home
            // delivery method, the home one is used. If no home delivery method exists,
            // shippingHome stays null and nothing further is posted after Loading.
            shippingHome = shippingMethodList.find { it.shippingMethodType == "homeDelivery" }
        }

        // Three cases. A basket with a billing address saves shipping at once, and so does a
        // guest. A logged-in customer with no billing address has their profile fetched first, and
        // that path saves shipping afterwards.
        shippingHome?.let {
            if (customerBasket.billingAddress != null) {
                saveHomeShipping(it.id, it)
            } else {
                if (isSessionActive()) {
                    getCustomerAddress(customerBasket, shippingId = it.id, shippingMethod = it)
                } else {
                    saveHomeShipping(it.id, it)
                }
            }
        }
    }

    private fun saveHomeShipping(shippingId: String?, shippingMethod: ShippingMethod?) {
        // Only the method id and its delivery-time details come from the method. Every other
        // position is fixed to null or to an empty string.
        val shippingAddress = ShippingAddress(
            shippingId, null, null, null, null, null, null, null, null, null, null, null,
            "", "", "",
            shippingMethod?.daysType,
            shippingMethod?.numberOfDays,
            shippingMethod?.description2
        )

        patchShippingMethod(shippingAddress)
    }

    private fun patchShippingMethod(shippingAddress: ShippingAddress) {
        viewModelScope.launch {
            // The patched basket goes to handleSuccessSetShipping, which decides whether billing
            // still has to be filled.
            patchShippingMethodsUseCase.invoke(shippingAddress).either(
                ::handleFailure,
                { handleSuccessSetShipping(it) }
            )
        }
    }

    fun handleSuccessSetShipping(customerBasket: CustomerBasket) {
        // A logged-in customer with no billing address is sent through getCustomerAddress with no
        // shipping id. That path saves billing, updates the customer and returns here. The chain
        // ends once the basket has a billing address or the profile has no addresses.
        if (isSessionActive()) {
            if (customerBasket.billingAddress != null) {
                _model.postValue(UiModel.SuccessSetShipping(customerBasket))
            } else {
                getCustomerAddress(customerBasket)
            }
        } else {
            _model.postValue(UiModel.SuccessSetShipping(customerBasket))
        }
    }

    // The optional arguments are passed through unchanged. Only shippingId decides which handler
    // gets the customer info.
    private fun getCustomerAddress(
        customerBasket: CustomerBasket,
        shippingId: String? = null,
        storePickup: StorePickup? = null,
        pickupPoint: PickupPoint? = null,
        shippingMethod: ShippingMethod? = null
    ) {
        viewModelScope.launch {
            getCustomerInfoUseCase.invoke().either(
                ::handleFailure,
                {
                    // A given shipping method id means the shipping still has to be saved
                    if (shippingId != null) {
                        handleCustomerInfoForShipping(it, shippingId, storePickup, pickupPoint, shippingMethod)
                    } else {
                        handleCustomerInfoForBilling(customerBasket, it)
                    }
                }
            )
        }
    }

    fun handleCustomerInfoForBilling(
        customerBasket: CustomerBasket,
        customerInfo: CustomerInfo
    ) {
        // An empty or null address list skips the billing save, and the basket is shown as it is.
        if (!customerInfo.addresses.isNullOrEmpty()) {
            val favoriteAddress = customerInfo.addresses.filter { it.preferred == true }
            // Uses the first address marked preferred, otherwise the first address. For example,
            // with [A not preferred, B preferred], B is chosen.
            val addressInfo =
                if (favoriteAddress.isNotEmpty()) favoriteAddress.first() else customerInfo.addresses.first()
            val addressFields = AddressFields().apply {
                // The country comes from the basket's shipping address, not from the profile
                // address. The phone falls back to the profile's mobile number when the address
                // has none.
                countryCode.set(customerBasket.shippingAddress?.countryCode)
                firstName.set(addressInfo.firstName)
                lastName.set(addressInfo.lastName)
                phone.set(addressInfo.phone ?: customerInfo.phoneMobile)
                address1.set(addressInfo.address1)
                address2.set(addressInfo.address2)
                postalCode.set(addressInfo.postalCode)
                city.set(addressInfo.city)
                email.set(customerInfo.email)
            }
            // True when the basket ships from a store or a pickup point, so the billing address is
            // saved apart from shipping.
            val diffShipping =
                customerBasket.shippingAddress?.fromStoreId != null || customerBasket.shippingAddress?.fromPickupId != null
            // An absent shipping method is passed as an empty id.
            saveBillingAddress(addressFields, diffShipping, customerBasket.shippingMethod?.id ?: "")
        } else {
            _model.postValue(UiModel.SuccessSetShipping(customerBasket))
        }
    }

    private fun saveBillingAddress(
        addressInfo: AddressFields,
        diffShipping: Boolean,
        shippingMethodId: String
    ) {
        viewModelScope.launch {
            // On success, the basket returned by the use case and the fields just sent move on to
            // the customer update step.
            setBillingAddressToBasketUseCase.invoke(addressInfo, diffShipping).either(
                ::handleFailure,
                { handleSuccessSaveBillingAddress(addressInfo, it) }
            )
        }
    }

    fun handleSuccessSaveBillingAddress(
        addressInfo: AddressFields,
        customerBasket: CustomerBasket
    ) {
        viewModelScope.launch {
            // Writes the profile email into the basket, or "" when it is null. The updated basket
            // returns to handleSuccessSetShipping, which now finds a billing address.
            updateCustomerInBasketUseCase.invoke(addressInfo.email.get() ?: "").either(
                ::handleFailure,
                ::handleSuccessSetShipping
            )
        }
    }

    // Whatever the profile holds, this ends by saving home shipping with the id and method it was
    // given.
    fun handleCustomerInfoForShipping(
        customerInfo: CustomerInfo,
        shippingId: String?,
        storePickup: StorePickup?,
        pickupPoint: PickupPoint?,
        shippingMethod: ShippingMethod?
    ) {
        if (!customerInfo.addresses.isNullOrEmpty()) {
            val favoriteAddress = customerInfo.addresses.filter { it.preferred == true }
            val addressInfo =
                if (favoriteAddress.isNotEmpty()) favoriteAddress.first() else customerInfo.addresses.first()
            BillingAddress(
                null,
                null,
                addressInfo.address1,
                addressInfo.address2,
                addressInfo.city,
                addressInfo.countryCode,
                addressInfo.firstName,
                addressInfo.lastName,
                addressInfo.phone ?: customerInfo.phoneMobile,
                addressInfo.postalCode
            )
        }
        // Runs even when the customer has no addresses, so the shipping save never depends on the
        // profile.
        saveHomeShipping(shippingId, shippingMethod)
    }

    fun handleSuccessNewBasket(newBasket: CustomerBasket) {
        // Saves the id again, so a newly created basket's id is also stored.
        saveBasketIdUseCase.invoke(newBasket.basketId)

        val billingAddress = newBasket.billingAddress
        // When the basket says both addresses match and has a billing address, billing is copied
        // to shipping first. That call posts its own Loading and then the updated basket.
        if (newBasket.sameAddresses && billingAddress != null) {
            setShippingFromBilling(billingAddress)
        } else {
            handleSuccessCustomerBasket(newBasket)
        }
    }

    fun handleSuccessCustomerBasket(basket: CustomerBasket) {
        // A null product list keeps the earlier items, but the basket is still posted.
        basket.productItems?.let {
            customerBasketProductList.clear()
            customerBasketProductList.addAll(it)
        }
        _model.postValue(UiModel.SuccessCustomerBasket(basket))
    }

    fun handleSuccessCheckoutProducts(
        products: List<ProductDetail>,
        productItems: List<CustomerBasketProducts>
    ) {
        _model.postValue(UiModel.SuccessCheckoutProducts(products, productItems))
    }

    // A null gateway is reported as CantCreateUser rather than as a success.
    fun handleSuccessPaymentGateway(paymentGateway: PaymentGateway?, onlineOrder: OnlineOrder) {
        paymentGateway?.let {
            _model.postValue(UiModel.SuccessPaymentGateway(paymentGateway, onlineOrder))
        } ?: run {
            _model.postValue(UiModel.Failure.CantCreateUser)
        }
    }

    fun handleSuccessDropinConfig(dropinConfig: DropinConfigResponse?) {
        dropinConfig?.let {
            _model.postValue(UiModel.SuccessDropinConfig(dropinConfig))
        } ?: run {
            _model.postValue(UiModel.Failure.PaymentGatewayError)
        }
    }

    fun handleCancelOrder(cancelResult: Boolean?) {
        // The result is not checked, so false or null also posts SuccessCancelOrder.
        _model.postValue(UiModel.SuccessCancelOrder)
    }

    fun handleFailure(failure: Failure) {
        //Server errors carry the error code in the body (invalid coupon, expired token)
        if (failure.toString().contains("ServerErrorWithBody")) {
            // The failure is matched by the text of its toString before the cast. The body is then
            // searched for known exception names. For example, a body holding
            // InvalidAccessTokenException posts ExpiredToken, and any other body goes to
            // handleError.
            val errorCode = (failure as Failure.ServerErrorWithBody).body
            if (errorCode.contains("InvalidCouponCodeException")) {
                _model.postValue(UiModel.CouponFailure)
            } else if (errorCode.contains("ExpiredTokenException") || errorCode.contains(
                    "InvalidAccessTokenException"
                )
            ) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else _model.postValue(handleError(failure))
        } else _model.postValue(handleError(failure))
    }

    // Only network errors are told apart. Every other failure shows as CantCreateUser.
    private fun handleError(failure: Failure): UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

    // The checks are independent, so one body can trigger more than one of them.
    fun handleBasketFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            val errorCode = (failure as Failure.ServerErrorWithBody).body
            if (errorCode.contains("InvalidCustomerException")) {
                // Restarts the whole basket load from getCustomerBasket.
                getCustomerBasket()
            }
            if (errorCode.contains("CantCreateBasketFromLocal")) {
                _model.postValue(UiModel.CantCreateBasketFromLocal)
            }
            // Example: a body with both InvalidCustomerException and ExpiredTokenException
            // restarts the load and also posts ExpiredToken.
            if (errorCode.contains("ExpiredTokenException") || errorCode.contains(
                    "InvalidAccessTokenException"
                )
            ) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else if (!errorCode.contains("InvalidCustomerException") &&
                !errorCode.contains("CantCreateBasketFromLocal")
            ) {
                _model.postValue(handleError(failure))
            }
        } else _model.postValue(handleError(failure))
    }

    fun handleSuccessStorePickup(storePickup: StorePickup?) {
        // A null store result posts nothing, so the last state stays in place.
        storePickup?.let { _model.postValue(UiModel.SuccessStorePickup(storePickup)) }
    }

    fun handleSuccessPickupPoint(pickupPoint: PickupPoint?) {
        // A null pickup point posts nothing, as for stores above.
        pickupPoint?.let { _model.postValue(UiModel.SuccessPickupPoint(pickupPoint)) }
    }

    // Every state the screen can receive. Objects carry no data, and the data classes carry what
    // the screen renders.
    sealed class UiModel {

        object Loading : UiModel()
        object NeedCompleteNif : UiModel()
        object NeedCompleteEmail : UiModel()
        object CouponFailure : UiModel()
        object CantCreateBasketFromLocal : UiModel()
        object SuccessCancelOrder : UiModel()
        data class SuccessSetShipping(val customerBasket: CustomerBasket) : UiModel()
        data class SuccessStorePickup(val storePickup: StorePickup) : UiModel()
        data class SuccessPickupPoint(val pickupPoint: PickupPoint) : UiModel()
        /**
         * The objects nested here extend UiModel directly, not this Failure class, so a check for
         * UiModel.Failure does not match them.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
            object PaymentGatewayError : UiModel()
        }

        /**
         * Posted after coupon changes, basket reloads and copying billing to shipping.
         */
        data class SuccessCustomerBasket(val customerBasket: CustomerBasket) : UiModel()

        data class SuccessCheckoutProducts(
            val products: List<ProductDetail>,
            val productItems: List<CustomerBasketProducts>
        ) : UiModel()

        /**
         * Carries the order, so the screen can continue payment for that specific order.
         */
        data class SuccessPaymentGateway(
            val paymentGateway: PaymentGateway,
            val onlineOrder: OnlineOrder
        ) : UiModel()

        data class SuccessDropinConfig(
            val dropinConfig: DropinConfigResponse
        ) : UiModel()
    }
}
