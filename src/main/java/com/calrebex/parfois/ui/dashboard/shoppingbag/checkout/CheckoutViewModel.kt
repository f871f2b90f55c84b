package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.checkout.AddCouponToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.DeleteCouponToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPaymentGatewayUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.SetShippingFromBillingUseCase
import com.calrebex.parfois.data.usecases.checkout.SubmitOrderFromBasketUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetProductsDetailByCodeUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.SaveBasketIdUseCase
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketCoupon
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.CustomerOrder
import com.calrebex.parfois.domain.PaymentGateway
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.domain.products.ProductDetail
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Drives the checkout screen through a single LiveData stream. Most actions post Loading, run a
 * use case in viewModelScope, and pass its either result to a failure handler and a success
 * handler that post one UiModel. Basket loading goes getCustomerBasket, then handleSuccessBasket,
 * then fetch-by-id or createNewBasket, then handleSuccessNewBasket. Ordering goes
 * checkAddressesNif, then submitOrderFromBasket, then getPaymentGateway, then
 * handleSuccessPaymentGateway.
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
    private val getNifIsMandatoryUseCase: GetNifIsMandatoryUseCase
) : ViewModel() {

    /**
     * Every update goes through postValue, so results from coroutines reach the main thread. If
     * two posts land before it runs, observers see only the later one.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() = _model

    /**
     * Holds the product items of the last basket handled by handleSuccessCustomerBasket. A basket
     * whose productItems is null leaves the previous contents in place.
     */
    private var customerBasketProductList: ArrayList<CustomerBasketProducts> = ArrayList()

    fun isSessionActive(): Boolean {
        return isSessionActiveUseCase.invoke()
    }

    fun addNewCoupon(couponCode: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // A failure goes to handleFailure, which turns a body containing
            // InvalidCouponCodeException into CouponFailure. A success posts the updated basket.
            addCouponToBasketUseCase.invoke(couponCode).either(::handleFailure, ::handleSuccessCustomerBasket)
        }
    }

    fun deleteCoupon(couponCode: CustomerBasketCoupon) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // Only the coupon's itemId is sent to the use case.
            deleteCouponToBasketUseCase.invoke(couponCode.itemId).either(::handleFailure, ::handleSuccessCustomerBasket)
        }
    }

    fun getCustomerBasket() {
        _model.postValue(UiModel.Loading)
        //Get if exists user basket
        viewModelScope.launch {
            // The success handler receives a nullable response, and null means no basket exists
            // yet. Failures use handleBasketFailure rather than handleFailure.
            getCustomerBasketUseCase.invoke().either(::handleBasketFailure, ::handleSuccessBasket)
        }
    }

    private fun getCustomerBasketById() {
        //Get the basket of the saved id
        viewModelScope.launch {
            // Takes no id argument. handleSuccessBasket saves the id through saveBasketIdUseCase
            // just before calling this.
            getBasketByIdUseCase.invoke().either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    /**
     * A null list returns at once without posting Loading or starting a request.
     */
    fun getCustomerBasketProducts(productItems: List<CustomerBasketProducts>?) {
        val productList = ArrayList<String>()
        if (productItems != null) {
            // Product ids keep the order of the basket items. For example, items with ids 101 and
            // 205 give the list 101, 205.
            productItems.forEach { productList.add(it.productId) }
            getProductsByCode(productList, productItems)
        }
    }

    /**
     * Also called by handleSuccessNewBasket when the basket says shipping and billing are the
     * same.
     */
    fun setShippingFromBilling(billingAddress: BillingAddress) {
        _model.postValue(UiModel.Loading)
        //Set shipping address from billing
        viewModelScope.launch {
            setShippingFromBillingUseCase.invoke(billingAddress).either(::handleFailure, ::handleSuccessCustomerBasket)
        }
    }

    fun checkAddressesNif(postalCode: String?, nif: String?, email: String?) {
        _model.postValue(UiModel.Loading)
        //Check whether the postal code requires a NIF before submitting the order
        viewModelScope.launch {
            // A null postal code is sent as an empty string. The NIF check runs before the email
            // check, so a required but missing NIF together with an empty email posts only
            // NeedCompleteNif.
            getNifIsMandatoryUseCase.invoke(postalCode ?: "").either(::handleFailure) { nifIsMandatory: Boolean ->
                when {
                    nifIsMandatory && nif.isNullOrEmpty() -> _model.postValue(UiModel.NeedCompleteNif)
                    email.isNullOrEmpty() -> _model.postValue(UiModel.NeedCompleteEmail)
                    else -> submitOrderFromBasket()
                }
            }
        }
    }

    /**
     * Posts no Loading of its own. After checkAddressesNif, the Loading it posted stays the
     * current value until the gateway result or a failure arrives.
     */
    internal fun submitOrderFromBasket() {
        viewModelScope.launch {
            submitOrderFromBasketUseCase.invoke().either(::handleFailure, ::getPaymentGateway)
        }
    }

    internal fun getPaymentGateway(customerOrder: CustomerOrder) {
        viewModelScope.launch {
            // The lambda keeps customerOrder in scope so that success can post the gateway
            // together with the order.
            getPaymentGatewayUseCase.invoke(customerOrder).either(::handleFailure) { paymentGateway: PaymentGateway? ->
                handleSuccessPaymentGateway(paymentGateway, customerOrder)
            }
        }
    }

    private fun getProductsByCode(productList: List<String>, productItems: List<CustomerBasketProducts>) {
        viewModelScope.launch {
            // Wraps the joined ids in parentheses, so 101 and 205 become "(101,205)". An empty
            // list gives "()". productItems is passed through unchanged so the UI can pair the
            // items with their details.
            getProductsDetailByCodeUseCase.invoke("(${TextUtils.join(",", productList)})").either(::handleFailure) { products: List<ProductDetail> ->
                handleSuccessCheckoutProducts(products, productItems)
            }
        }
    }

    fun getTermsWebUrl(): String {
        return getWebUrlUseCase.invoke("terms")
    }

    /**
     * With a response, the id is saved before the by-id fetch that reads it. Without a response, a
     * new basket is created instead.
     */
    internal fun handleSuccessBasket(customerBasket: BasketResultResponse?) {
        if (customerBasket != null) {
            saveBasketIdUseCase.invoke(customerBasket.basketId)
            getCustomerBasketById()
        } else {
            createNewBasket()
        }
    }

    private fun createNewBasket() {
        viewModelScope.launch {
            // A created basket goes through the same success path as a fetched one.
            createNewBasketUseCase.invoke().either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    //Get the language code from the current country locale
    fun getLanguageCode(): String {
        // Keeps the part before the first underscore, so "pt_PT" gives "pt". A locale without an
        // underscore is returned whole. A null country or locale gives "es".
        return getCurrentCountryUseCase.invoke()?.locale?.split("_")?.get(0) ?: "es"
    }

    fun getStorePickupById(storeId: String) {
        // Posts no Loading. A null store is ignored by handleSuccessStorePickup.
        viewModelScope.launch {
            getStorePickupByIdUseCase.invoke(storeId).either(::handleFailure, ::handleSuccessStorePickup)
        }
    }

    fun getPickupPointById(pickupId: String){
        viewModelScope.launch {
            getPickupPointByIdUseCase.invoke(pickupId).either(::handleFailure, ::handleSuccessPickupPoint)
        }
    }

    /**
     * Only Failure carries a message. NetworkError, CantCreateUser, PaymentGatewayError and
     * ExpiredToken are nested in Failure but extend UiModel directly, so a check against
     * UiModel.Failure does not match them.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object NeedCompleteNif : UiModel()
        object CantCreateBasketFromLocal: UiModel()
        object NeedCompleteEmail : UiModel()
        object CouponFailure : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object PaymentGatewayError : UiModel()
            object ExpiredToken: UiModel()
        }

        data class SuccessCustomerBasket(val customerBasket: CustomerBasket) : UiModel()
        data class SuccessStorePickup(val storePickup: StorePickup) : UiModel()
        data class SuccessPickupPoint(val pickupPoint: PickupPoint) : UiModel()
        data class SuccessCheckoutProducts(val products: List<ProductDetail>, val productItems: List<CustomerBasketProducts>) : UiModel()
        data class SuccessPaymentGateway(val paymentGateway: PaymentGateway, val customerOrder: CustomerOrder) : UiModel()
    }

    /**
     * Saves the basket id again. When the addresses are the same and a billing address exists,
     * shipping is copied from billing first. The basket returned by that call is then the one
     * posted, after a fresh Loading.
     */
    internal fun handleSuccessNewBasket(newBasket: CustomerBasket) {
        saveBasketIdUseCase.invoke(newBasket.basketId)
        if (newBasket.sameAddresses && newBasket.billingAddress != null) {
            setShippingFromBilling(newBasket.billingAddress!!)
        } else {
            handleSuccessCustomerBasket(newBasket)
        }
    }

    /**
     * The basket is posted even when it has no product items.
     */
    internal fun handleSuccessCustomerBasket(customerBasket: CustomerBasket) {
        if (customerBasket.productItems != null) {
            customerBasketProductList.clear()
            customerBasketProductList.addAll(customerBasket.productItems!!)
        }
        _model.postValue(UiModel.SuccessCustomerBasket(customerBasket))
    }

    internal fun handleSuccessCheckoutProducts(products: List<ProductDetail>, productItems: List<CustomerBasketProducts>) {
        _model.postValue(UiModel.SuccessCheckoutProducts(products, productItems))
    }

    internal fun handleSuccessPaymentGateway(
        paymentGateway: PaymentGateway?,
        customerOrder: CustomerOrder
    ) {
        // A null gateway is reported as PaymentGatewayError.
        paymentGateway?.let {
            _model.postValue(UiModel.SuccessPaymentGateway(paymentGateway, customerOrder))
        } ?: run {
            _model.postValue(UiModel.Failure.PaymentGatewayError)
        }
    }

    internal fun handleFailure(failure: Failure) {
        // ServerErrorWithBody is recognised by its toString text before the cast. A body matching
        // neither CouponFailure nor ExpiredToken posts the general error.
        if (failure.toString().contains("ServerErrorWithBody")){
            // The coupon check runs first, so a body naming both InvalidCouponCodeException and a
            // token exception posts CouponFailure.
            if ((failure as Failure.ServerErrorWithBody).body.contains("InvalidCouponCodeException")) {
                _model.postValue(UiModel.CouponFailure)
            } else if (failure.body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                // handleError matches failures by type, and a ServerErrorWithBody is not
                // NetworkConnectionError, so this branch always yields CantCreateUser.
                _model.postValue(handleError(failure))
            }
        }else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only NetworkConnectionError is told apart. Every other failure type maps to CantCreateUser.
     */
    private fun handleError(failure: Failure): CheckoutViewModel.UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

    internal fun handleBasketFailure(failure: Failure) {
        // The three body checks are separate ifs, not else-ifs, so a body matching several of them
        // runs each matching branch in turn. A body matching none posts nothing, and the last
        // posted value stays the current state.
        if (failure.toString().contains("ServerErrorWithBody")){
            if ((failure as Failure.ServerErrorWithBody).body.contains("InvalidCustomerException")) {
                // Restarts the whole lookup, which posts Loading again and asks for the customer
                // basket anew.
                getCustomerBasket()
            }

            if (failure.body.contains("CantCreateBasketFromLocal")) {
                _model.postValue(UiModel.CantCreateBasketFromLocal)
            }

            if (failure.body.contains("ExpiredTokenException") ||failure.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            }
        }else{
            _model.postValue(handleError(failure))
        }

    }

    /**
     * A null store posts nothing, so the model keeps its previous value.
     */
    internal fun handleSuccessStorePickup(storePickup: StorePickup?){
        if (storePickup != null){
            _model.postValue(UiModel.SuccessStorePickup(storePickup))
        }
    }

    /**
     * As with store pickup, a null point posts nothing.
     */
    internal fun handleSuccessPickupPoint(pickupPoint: PickupPoint?){
        if (pickupPoint != null){
            _model.postValue(UiModel.SuccessPickupPoint(pickupPoint))
        }
    }
}
