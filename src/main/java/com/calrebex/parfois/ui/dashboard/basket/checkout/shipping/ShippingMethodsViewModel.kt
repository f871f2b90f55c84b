/*
 * Drives the shipping step of checkout: it loads shipping methods, store-pickup locations and
 * pickup points, and writes the chosen delivery option into the basket, reporting every outcome
 * through one LiveData of UiModel states. Each public entry point launches a coroutine on
 * viewModelScope, calls a use case and sends its Either result either to handleFailure or to a
 * handle method that posts a state. Saving a choice runs as a chain: fetch the basket, log the
 * analytics event, build a ShippingAddress for a store, a pickup point or home delivery, then
 * patch it. For a logged-in customer whose basket has no billing address, the chain also fetches
 * the customer's saved addresses. It uses them to fill the shipping contact fields and, after the
 * patch, to save a billing address and the customer email. userLocation is read when stores or
 * pickup points are requested, so it has to be set before those calls for coordinates to be sent.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.exception.Failure.NetworkConnectionError
import com.calrebex.parfois.data.exception.Failure.ServerErrorWithBody
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.analytics.LogAddShippingInfoEventUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointsUseCase
import com.calrebex.parfois.data.usecases.checkout.GetShippingMethodsUseCase
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.GetStoresPickupUseCase
import com.calrebex.parfois.data.usecases.checkout.PatchShippingMethodUseCase
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingAddress
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * All collaborators are injected use cases. Calls overlap freely, since every launch is
 * independent and none cancels an earlier one, so the last posted state wins.
 */
class ShippingMethodsViewModel @Inject constructor(
    private val getShippingMethodsUseCase: GetShippingMethodsUseCase,
    private val patchShippingMethodsUseCase: PatchShippingMethodUseCase,
    private val getStoresPickupUseCase: GetStoresPickupUseCase,
    private val getStorePickupByIdUseCase: GetStorePickupByIdUseCase,
    private val getPickupPointsUseCase: GetPickupPointsUseCase,
    private val getPickupPointByIdUseCase: GetPickupPointByIdUseCase,
    private val getCurrencySymbolUseCase: GetCurrencySymbolUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val setBillingAddressToBasketUseCase: SetBillingAddressToBasketUseCase,
    private val updateCustomerInBasketUseCase: UpdateCustomerInBasketUseCase,
    private val getBasketByIdUseCase: GetBasketByIdUseCase,
    private val logAddShippingInfoEventUseCase: LogAddShippingInfoEventUseCase,
) : ViewModel() {

    /**
     * Read at request time by getStoresPickup and getPickupPoints. While it is null, the stores
     * call gets null coordinates, but the pickup-points call gets the text "null", because it
     * builds its arguments with string templates.
     */
    var userLocation: Location? = null

    /**
     * The states the screen observes. Each success variant carries everything the screen needs to
     * draw, so a later state replaces an earlier one rather than adding to it.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessShippingMethods(val shippingMethodList: List<ShippingMethod>) : UiModel()
        data class SuccessShippingMethodsWithStores(
            val shippingMethodList: List<ShippingMethod>, val storePickupList: List<StorePickup>,
            val storePickup: StorePickup?
        ) : UiModel()

        data class SuccessShippingMethodsWithAllContent(
            val shippingMethodList: List<ShippingMethod>, val currency: String,
            val storePickupList: List<StorePickup>,
            val storePickup: StorePickup?,
            val pickupPointList: List<PickupPoint>,
            val pickupPoint: PickupPoint?
        ) : UiModel()

        data class SuccessSetShipping(val customerBasket: CustomerBasket) : UiModel()

        /**
         * The nested objects extend UiModel directly, not this data class, so a check against
         * UiModel.Failure matches only instances built with a message and none of the three
         * objects.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken: UiModel()
        }
    }

    /**
     * Written only with postValue, so states can be posted from any thread. Values posted in quick
     * succession may reach the observer only as the last one.
     */
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel> = _model

    /**
     * Loading is posted before the coroutine starts, so the observer sees it ahead of either the
     * method list or a failure state.
     */
    fun getShippingMethods() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getShippingMethodsUseCase().either(
                ::handleFailure,
                ::handleSuccessShippingMethods
            )
        }
    }

    /**
     * The basket fetch takes no arguments. shippingId and the optional pickup choices are only
     * captured and passed on to handleSuccessCustomerBasket once the basket arrives.
     */
    fun getCustomerBasketById(shippingId: String, storePickup: StorePickup? = null, pickupPoint: PickupPoint? = null, shippingMethod: ShippingMethod? = null) {
        viewModelScope.launch {
            getBasketByIdUseCase().either(
                ::handleFailure,
                { handleSuccessCustomerBasket(it, shippingId, storePickup, pickupPoint, shippingMethod) }
            )
        }
    }

    /**
     * The analytics event is logged before any save. If the basket already has a billing address,
     * its contact details are copied into the shipping address straight away. If it has none and a
     * session is active, the customer's saved addresses are fetched first. Otherwise the shipping
     * address is saved without contact details. Every save function returns Unit, which is
     * non-null, so each elvis chain stops at the first branch that runs.
     */
    fun handleSuccessCustomerBasket(customerBasket: CustomerBasket, shippingId: String, storePickup: StorePickup? = null, pickupPoint: PickupPoint? = null, shippingMethod: ShippingMethod?) {
        logAddShippingInfoEventUseCase.invoke(customerBasket)
        customerBasket.billingAddress?.let {
            // Precedence is store pickup, then pickup point, then home delivery. For example, a
            // non-null storePickup wins even when pickupPoint is also given.
            storePickup?.let { saveStorePickupShipping(shippingId, it, shippingMethod, customerBasket.billingAddress) } ?: pickupPoint?.let { savePickupPointShipping(shippingId, it, shippingMethod, customerBasket.billingAddress) } ?: saveHomeShipping(shippingId, shippingMethod)
        } ?: if (getSessionActiveUseCase.invoke()) {
            getCustomerAddress(customerBasket, shippingId, storePickup, pickupPoint, shippingMethod)
        } else {
            storePickup?.let { saveStorePickupShipping(shippingId, it, shippingMethod) } ?: pickupPoint?.let { savePickupPointShipping(shippingId, it, shippingMethod) } ?: saveHomeShipping(shippingId, shippingMethod)
        }
    }

    /**
     * Arguments are positional. The store variant puts true in the twelfth slot and the store id
     * in the thirteenth, leaving the fourteenth and fifteenth empty, where the pickup-point
     * variant puts its id and courier. handleCustomerInfoForBilling later reads fromStoreId and
     * fromPickupId on the basket's shipping address to tell these cases apart.
     */
    private fun saveStorePickupShipping(shippingId: String, storePickup: StorePickup, shippingMethod: ShippingMethod?, billingAddress: BillingAddress? = null) {
        var shippingAddress = ShippingAddress(
            shippingId,
            null,
            storePickup.name,
            storePickup.address1,
            storePickup.city,
            storePickup.countryCode,
            null,
            null,
            null,
            null,
            storePickup.postalCode,
            true,
            storePickup.id,
            "",
            "",
            shippingMethod?.daysType,
            shippingMethod?.numberOfDays,
            shippingMethod?.description2
        )
        // With a billing address, the store location is kept and the dni, names, phone and a
        // combined full name are taken from it. For example, "Ana" and "Silva" give "Ana Silva",
        // and a null name part appears as the text "null".
        billingAddress?.let { billingAddressItem ->
            shippingAddress = ShippingAddress(
                shippingId,
                billingAddressItem.dni,
                storePickup.name,
                storePickup.address1,
                storePickup.city,
                storePickup.countryCode,
                billingAddressItem.firstName,
                billingAddressItem.lastName,
                "${billingAddressItem.firstName} ${billingAddressItem.lastName}",
                billingAddressItem.phone,
                storePickup.postalCode,
                true,
                storePickup.id,
                "",
                "",
                shippingMethod?.daysType,
                shippingMethod?.numberOfDays,
                shippingMethod?.description2
            )
        }

        patchShippingMethod(shippingAddress)
    }

    /**
     * Mirrors the store variant, but the twelfth slot is null, the thirteenth is empty, and the
     * point id and courier fill the fourteenth and fifteenth slots.
     */
    private fun savePickupPointShipping(shippingId: String, pickupPoint: PickupPoint, shippingMethod: ShippingMethod?, billingAddress: BillingAddress? = null) {
        var shippingAddress = ShippingAddress(
            shippingId,
            null,
            pickupPoint.name,
            pickupPoint.address1,
            pickupPoint.city,
            pickupPoint.countryCode,
            null,
            null,
            null,
            null,
            pickupPoint.postalCode,
            null,
            "",
            pickupPoint.id,
            pickupPoint.courier,
            shippingMethod?.daysType,
            shippingMethod?.numberOfDays,
            shippingMethod?.description2
        )

        // The same contact overlay as in the store variant, rebuilt in full because the address is
        // constructed positionally.
        billingAddress?.let { billingAddressItem ->
            shippingAddress = ShippingAddress(
                shippingId,
                billingAddressItem.dni,
                pickupPoint.name,
                pickupPoint.address1,
                pickupPoint.city,
                pickupPoint.countryCode,
                billingAddressItem.firstName,
                billingAddressItem.lastName,
                "${billingAddressItem.firstName} ${billingAddressItem.lastName}",
                billingAddressItem.phone,
                pickupPoint.postalCode,
                null,
                "",
                pickupPoint.id,
                pickupPoint.courier,
                shippingMethod?.daysType,
                shippingMethod?.numberOfDays,
                shippingMethod?.description2
            )
        }

        patchShippingMethod(shippingAddress)
    }

    /**
     * Home delivery sends only the method id and the delivery-time fields of the method. All
     * location and contact slots stay null or empty.
     */
    private fun saveHomeShipping(shippingId: String, shippingMethod: ShippingMethod?) {
        val shippingAddress = ShippingAddress(
            shippingId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "",
            "",
            "",
            shippingMethod?.daysType,
            shippingMethod?.numberOfDays,
            shippingMethod?.description2
        )
        patchShippingMethod(shippingAddress)
    }

    /**
     * Every shipping save ends here, and its success always continues in handleSuccessSetShipping.
     */
    private fun patchShippingMethod(shippingAddress: ShippingAddress) {
        viewModelScope.launch {
            patchShippingMethodsUseCase(shippingAddress).either(
                ::handleFailure,
                ::handleSuccessSetShipping
            )
        }
    }

    /**
     * The use case result is nullable. A null result is treated as success with no stores, so the
     * screen still gets the method list.
     */
    fun getStoresPickup(shippingMethodList: List<ShippingMethod>) {
        viewModelScope.launch {
            getStoresPickupUseCase(
                userLatitude = userLocation?.latitude?.toString(),
                userLongitude = userLocation?.longitude?.toString()
            )?.either(
                ::handleFailure,
                { handleSuccessShippingMethodsStores(shippingMethodList, it) }
            ) ?: apply {
                handleSuccessShippingMethodsStores(
                    shippingMethodList,
                    listOf()
                )
            }
        }
    }

    /**
     * listOfNotNull turns the single result into a one-item list, or an empty list when the store
     * is null, and the same store is also sent as the selected one.
     */
    fun getStorePickupById(shippingMethodList: List<ShippingMethod>, storeId: String) {
        viewModelScope.launch {
            getStorePickupByIdUseCase(storeId).either(
                ::handleFailure,
                { handleSuccessShippingMethodsStores(shippingMethodList, listOfNotNull(it), it) }
            )
        }
    }

    /**
     * The stores already loaded are passed through unchanged, so this state carries both lists. A
     * null use-case result posts an empty pickup-point list.
     */
    fun getPickupPoints(shippingMethodList: List<ShippingMethod>, storePickupList: List<StorePickup>, storePickup: StorePickup?) {
        viewModelScope.launch {
            getPickupPointsUseCase(3, "${userLocation?.latitude}", "${userLocation?.longitude}")?.either(
                ::handleFailure,
                { handleSuccessShippingMethodsWithAllContent(shippingMethodList, storePickupList, storePickup, it) }
            ) ?: apply {
                handleSuccessShippingMethodsWithAllContent(
                    shippingMethodList,
                    storePickupList,
                    storePickup,
                    listOf()
                )
            }
        }
    }

    /**
     * Works like getStorePickupById: the point found becomes both the only list entry and the
     * selected point.
     */
    fun getPickupPointById(shippingMethodList: List<ShippingMethod>, storePickupList: List<StorePickup>, storePickup: StorePickup?, storeId: String) {
        viewModelScope.launch {
            getPickupPointByIdUseCase(storeId).either(
                ::handleFailure,
                { handleSuccessShippingMethodsWithAllContent(shippingMethodList, storePickupList, storePickup, listOfNotNull(it), it) }
            )
        }
    }

    /**
     * Posts the plain method list. The screen asks for stores and pickup points separately.
     */
    fun handleSuccessShippingMethods(shippingMethodList: List<ShippingMethod>) {
        _model.postValue(UiModel.SuccessShippingMethods(shippingMethodList))
    }

    fun handleSuccessShippingMethodsStores(
        shippingMethodList: List<ShippingMethod>,
        storePickupList: List<StorePickup>,
        storePickup: StorePickup? = null
    ) {
        // Keeps at most the first three stores
        val storePickupListFinal: MutableList<StorePickup> = arrayListOf()
        // For example, five stores give the first three in their original order, and two stores
        // give both.
        if (storePickupList.size >= 3) {
            storePickupListFinal.add(storePickupList[0])
            storePickupListFinal.add(storePickupList[1])
            storePickupListFinal.add(storePickupList[2])
        } else {
            storePickupListFinal.addAll(storePickupList)
        }
        _model.postValue(
            UiModel.SuccessShippingMethodsWithStores(
                shippingMethodList,
                storePickupListFinal,
                storePickup
            )
        )
    }

    /**
     * The currency symbol is read when the state is built, not when the request started.
     */
    fun handleSuccessShippingMethodsWithAllContent(
        shippingMethodList: List<ShippingMethod>,
        storePickupList: List<StorePickup>,
        storePickup: StorePickup?,
        pickupPointList: List<PickupPoint>,
        pickupPoint: PickupPoint? = null
    ) {
        _model.postValue(
            UiModel.SuccessShippingMethodsWithAllContent(
                shippingMethodList,
                getCurrencySymbolUseCase(),
                storePickupList,
                storePickup,
                pickupPointList,
                pickupPoint
            )
        )
    }

    /**
     * Called after a successful patch. A logged-in customer whose returned basket still lacks a
     * billing address triggers the billing fill, and the success state is only posted once that
     * finishes. A guest gets the success state at once.
     */
    fun handleSuccessSetShipping(customerBasket: CustomerBasket) {
        if (getSessionActiveUseCase()) {
            customerBasket.billingAddress?.let {
                _model.postValue(UiModel.SuccessSetShipping(customerBasket))
            } ?: getCustomerAddress(customerBasket)
        } else {
            _model.postValue(UiModel.SuccessSetShipping(customerBasket))
        }
    }

    /**
     * Serves two callers. With a shippingId, it comes from the save chain and completes the
     * shipping address. Without one, it comes from handleSuccessSetShipping and fills the billing
     * address.
     */
    private fun getCustomerAddress(customerBasket: CustomerBasket,shippingId: String? = null, storePickup: StorePickup? = null, pickupPoint: PickupPoint? = null, shippingMethod: ShippingMethod? = null) {
        viewModelScope.launch {
            getCustomerInfoUseCase().either(
                ::handleFailure,
                { customerInfo ->
                    // Without a shipping id the customer info is used to fill the billing address
                    shippingId?.let { handleCustomerInfoForShipping(customerInfo, it, storePickup, pickupPoint, shippingMethod) }
                        ?: handleCustomerInfoForBilling(customerBasket, customerInfo)
                }
            )
        }
    }

    /**
     * If the customer has no saved addresses, the choice is saved without contact details, just as
     * for a guest.
     */
    fun handleCustomerInfoForShipping(customerInfo: CustomerInfo, shippingId: String, storePickup: StorePickup?, pickupPoint: PickupPoint?, shippingMethod: ShippingMethod?) {
        if (!customerInfo.addresses.isNullOrEmpty()) {
            // The comparison with true skips items whose preferred flag is null. For example,
            // addresses [A preferred=false, B preferred=true] pick B, and if none is preferred, A,
            // the first, is used.
            val address = customerInfo.addresses.filter { item -> item.preferred == true }
                .let { if (it.isNotEmpty()) it.first() else customerInfo.addresses.first() }

            // The first two slots stay null, so no dni is copied. The phone falls back to the
            // account's mobile number when the address has none.
            val billingAddress = BillingAddress(
                null,
                null,
                address.address1,
                address.address2,
                address.city,
                address.countryCode,
                address.firstName,
                address.lastName,
                address.phone ?: customerInfo.phoneMobile,
                address.postalCode
            )
            storePickup?.let { saveStorePickupShipping(shippingId, it, shippingMethod, billingAddress) } ?: pickupPoint?.let { savePickupPointShipping(shippingId, it, shippingMethod, billingAddress) } ?: saveHomeShipping(shippingId, shippingMethod)
        } else {
            storePickup?.let { saveStorePickupShipping(shippingId, it, shippingMethod) } ?: pickupPoint?.let { savePickupPointShipping(shippingId, it, shippingMethod) } ?: saveHomeShipping(shippingId, shippingMethod)
        }
    }

    /**
     * Without saved addresses, the basket is reported as saved and no billing address is written.
     */
    fun handleCustomerInfoForBilling(customerBasket: CustomerBasket, customerInfo: CustomerInfo) {
        if (!customerInfo.addresses.isNullOrEmpty()) {
            val address = customerInfo.addresses.filter { item -> item.preferred == true }
                .let { if (it.isNotEmpty()) it.first() else customerInfo.addresses.first() }

            val addressInfo = AddressFields()
            // The country comes from the basket's shipping address, not from the saved address, so
            // the billing country follows the chosen delivery.
            addressInfo.countryCode.set(customerBasket.shippingAddress?.countryCode)
            addressInfo.firstName.set(address.firstName)
            addressInfo.lastName.set(address.lastName)
            addressInfo.phone.set(address.phone ?: customerInfo.phoneMobile)
            addressInfo.address1.set(address.address1)
            addressInfo.address2.set(address.address2)
            addressInfo.postalCode.set(address.postalCode)
            addressInfo.city.set(address.city)
            addressInfo.email.set(customerInfo.email)
            // True when the shipping went to a store or a pickup point, so the billing address is
            // flagged as different from the shipping address.
            val differentShipping = (customerBasket.shippingAddress?.fromStoreId != null || customerBasket.shippingAddress?.fromPickupId != null)


            customerBasket.shippingMethod?.id?.let {
                saveBillingAddress(addressInfo, differentShipping, it)
            } ?: saveBillingAddress(addressInfo, differentShipping, "")
        } else {
            _model.postValue(UiModel.SuccessSetShipping(customerBasket))
        }
    }

    /**
     * On success the basket returned here is not posted. The flow continues with updating the
     * customer email.
     */
    private fun saveBillingAddress(addressInfo: AddressFields, diffShipping: Boolean, shippingMethodId: String) {
        viewModelScope.launch {
            setBillingAddressToBasketUseCase(addressInfo, diffShipping).either(
                ::handleFailure,
                { handleSuccessSaveBillingAddress(addressInfo, it) }
            )
        }
    }

    /**
     * The state posted is the basket returned by the email update. A null email is sent as an
     * empty string.
     */
    fun handleSuccessSaveBillingAddress(addressInfo: AddressFields, customerBasket: CustomerBasket) {
        viewModelScope.launch {
            updateCustomerInBasketUseCase(addressInfo.email.get() ?: "").either(
                ::handleFailure,
                { _model.postValue(UiModel.SuccessSetShipping(it)) }
            )
        }
    }

    /**
     * The failure type is found by searching its toString text for the class name, and only then
     * cast. Both token exception names in the body map to ExpiredToken, and every other failure
     * goes through handleError.
     */
    fun handleFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            val errorBody = (failure as ServerErrorWithBody).body
            if (errorBody.contains("ExpiredTokenException")
                || errorBody.contains("InvalidAccessTokenException") ) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only a network connection error is told apart; every other failure, including server errors
     * without a token problem, becomes CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel {
        return when (failure) {
            is NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

}
