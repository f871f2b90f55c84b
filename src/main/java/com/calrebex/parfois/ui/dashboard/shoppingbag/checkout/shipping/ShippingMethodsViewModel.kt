/*
 * Runs the shipping step of checkout. It loads shipping methods, stores and pickup points and
 * posts each result as a UiModel on one LiveData, then saves the chosen method to the basket. A
 * save looks up the basket, may read the user's profile for billing details, and patches a
 * ShippingAddress. For a logged-in basket that still has no billing address, it then saves billing
 * and updates the customer email. The view model keeps no lists of its own, so callers pass back
 * the method and store lists from earlier results. Every use case runs in viewModelScope, and
 * every failure ends in handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointsUseCase
import com.calrebex.parfois.data.usecases.checkout.GetShippingMethodsUseCase
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase
import com.calrebex.parfois.data.usecases.checkout.GetStoresPickupUseCase
import com.calrebex.parfois.data.usecases.checkout.PatchShippingMethodUseCase
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketByIdUseCase
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingAddress
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The session check and the currency symbol are called from plain functions, so those two use
 * cases return their value without suspending. All other use cases are called inside coroutines.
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
    private val getBasketByIdUseCase: GetBasketByIdUseCase
) : ViewModel() {

    /**
     * Each post replaces the previous state, so the screen sees only the latest one. NetworkError,
     * CantCreateUser and ExpiredToken are nested inside Failure but extend UiModel directly. A
     * check for UiModel.Failure does not match them, so they must be matched by their own names.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }

        data class SuccessShippingMethods(
            val shippingMethodList: List<ShippingMethod>
        ) : UiModel()

        /**
         * storePickup is filled only by getStorePickupById, which posts it with an empty store
         * list. getStoresPickup posts the list and leaves storePickup null.
         */
        data class SuccessShippingMethodsWithStores(
            val shippingMethodList: List<ShippingMethod>,
            val storePickupList: List<StorePickup>,
            val storePickup: StorePickup?
        ) : UiModel()

        /**
         * pickupPoint is set only by getPickupPointById, and then pickupPointList is empty.
         * currency is the symbol read when this state is built.
         */
        data class SuccessShippingMethodsWithAllContent(
            val shippingMethodList: List<ShippingMethod>,
            val currency: String,
            val storePickupList: List<StorePickup>,
            val storePickup: StorePickup?,
            val pickupPointList: List<PickupPoint>,
            val pickupPoint: PickupPoint?
        ) : UiModel()

        /**
         * Final state of a save, carrying the basket returned by the last call in the chain:
         * either the shipping patch or the customer update.
         */
        data class SuccessSetShipping(
            val customerBasket: CustomerBasket
        ) : UiModel()
    }

    /**
     * Only this class posts to the mutable field, and model exposes it read-only. postValue hands
     * the value to the main thread, so two posts before it runs deliver only the last one.
     */
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel> get() = _model

    /**
     * The only entry point that posts Loading before its request.
     */
    fun getShippingMethods() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getShippingMethodsUseCase.invoke().either(::handleFailure, ::handleSuccessShippingMethods)
        }
    }

    /**
     * Pass storePickup for store collection, pickupPoint for a pickup point, or neither for home
     * delivery. If both are passed, the store wins in every branch below.
     */
    fun getCustomerBasketById(
        shippingId: String,
        storePickup: StorePickup? = null,
        pickupPoint: PickupPoint? = null
    ) {
        viewModelScope.launch {
            getBasketByIdUseCase.invoke().either(
                ::handleFailure
            ) { basket -> handleSuccessCustomerBasket(basket, shippingId, storePickup, pickupPoint) }
        }
    }

    private fun handleSuccessCustomerBasket(
        customerBasket: CustomerBasket,
        shippingId: String,
        storePickup: StorePickup? = null,
        pickupPoint: PickupPoint? = null
    ) {
        // Billing details come from the basket's own billing address first, then from the profile
        // of a logged-in user, else none. Example: a logged-in user has no billing on the basket
        // and has chosen a store. The flow goes to getCustomerAddress, which later calls
        // saveStorePickupShipping with a billing address built from the profile.
        when {
            customerBasket.billingAddress != null -> {
                when {
                    storePickup != null -> saveStorePickupShipping(
                        shippingId,
                        storePickup,
                        customerBasket.billingAddress
                    )
                    pickupPoint != null -> savePickupPointShipping(
                        shippingId,
                        pickupPoint,
                        customerBasket.billingAddress
                    )
                    else -> saveHomeShipping(shippingId)
                }
            }
            getSessionActiveUseCase.invoke() -> getCustomerAddress(
                customerBasket,
                shippingId,
                storePickup,
                pickupPoint
            )
            else -> {
                when {
                    storePickup != null -> saveStorePickupShipping(shippingId, storePickup)
                    pickupPoint != null -> savePickupPointShipping(shippingId, pickupPoint)
                    else -> saveHomeShipping(shippingId)
                }
            }
        }
    }

    /**
     * The delivery address is the store's own address, marked as a store delivery with the store
     * id and blank pickup fields. Without billing, name and phone are not passed, so
     * ShippingAddress's defaults apply. With billing they are copied, and fullName joins first and
     * last name with a space, so "first" and "last" give "first last".
     */
    private fun saveStorePickupShipping(
        shippingId: String,
        storePickup: StorePickup,
        billingAddress: BillingAddress? = null
    ) {
        var shippingAddress = ShippingAddress(
            shippingId = shippingId,
            dni = null,
            address1 = storePickup.address1,
            address2 = storePickup.address2,
            city = storePickup.city,
            countryCode = storePickup.countryCode,
            postalCode = storePickup.postalCode,
            isStore = true,
            fromStoreId = storePickup.id,
            fromPickupId = "",
            pickupCourier = ""
        )
        // The address is rebuilt rather than edited. Any field added to the construction above
        // must also be added here, or it is lost when billing is present.
        billingAddress?.let {
            shippingAddress = ShippingAddress(
                shippingId = shippingId,
                firstName = it.firstName,
                lastName = it.lastName,
                fullName = "${it.firstName} ${it.lastName}",
                phone = it.phone,
                dni = it.dni,
                address1 = storePickup.address1,
                address2 = storePickup.address2,
                postalCode = storePickup.postalCode,
                countryCode = storePickup.countryCode,
                city = storePickup.city,
                isStore = true,
                fromStoreId = storePickup.id,
                fromPickupId = "",
                pickupCourier = ""
            )
        }
        patchShippingMethod(shippingAddress)
    }

    /**
     * Same shape as the store version, but for a pickup point: the store id is blank and the
     * pickup id and courier come from the point. Neither address2 nor isStore is passed.
     */
    private fun savePickupPointShipping(
        shippingId: String,
        pickupPoint: PickupPoint,
        billingAddress: BillingAddress? = null
    ) {
        var shippingAddress = ShippingAddress(
            shippingId = shippingId,
            dni = null,
            address1 = pickupPoint.address1,
            city = pickupPoint.city,
            countryCode = pickupPoint.countryCode,
            postalCode = pickupPoint.postalCode,
            fromStoreId = "",
            fromPickupId = pickupPoint.id,
            pickupCourier = pickupPoint.courier
        )
        billingAddress?.let {
            shippingAddress = ShippingAddress(
                shippingId = shippingId,
                firstName = it.firstName,
                lastName = it.lastName,
                fullName = "${it.firstName} ${it.lastName}",
                phone = it.phone,
                dni = it.dni,
                address1 = pickupPoint.address1,
                postalCode = pickupPoint.postalCode,
                countryCode = pickupPoint.countryCode,
                city = pickupPoint.city,
                fromStoreId = "",
                fromPickupId = pickupPoint.id,
                pickupCourier = pickupPoint.courier
            )
        }
        patchShippingMethod(shippingAddress)
    }

    /**
     * Home delivery sends only the method id and blank store and pickup fields; no address lines
     * are set here.
     */
    private fun saveHomeShipping(shippingId: String) {
        patchShippingMethod(
            ShippingAddress(
                shippingId = shippingId,
                dni = null,
                fromStoreId = "",
                fromPickupId = "",
                pickupCourier = ""
            )
        )
    }

    /**
     * Shared last step of all three save paths. A successful patch hands the updated basket to
     * handleSuccessSetShipping.
     */
    private fun patchShippingMethod(shippingAddress: ShippingAddress) {
        viewModelScope.launch {
            patchShippingMethodsUseCase.invoke(shippingAddress)
                .either(::handleFailure, ::handleSuccessSetShipping)
        }
    }

    fun getStoresPickup(shippingMethodList: List<ShippingMethod>) {
        viewModelScope.launch {
            // Without a result the methods are still shown, with no stores
            getStoresPickupUseCase.invoke()?.either(
                ::handleFailure
            ) { storePickupList -> handleSuccessShippingMethodsStores(shippingMethodList, storePickupList) }
                ?: handleSuccessShippingMethodsStores(shippingMethodList, emptyList())
        }
    }

    /**
     * The single store is posted with an empty store list, so the screen receives the chosen store
     * instead of a list.
     */
    fun getStorePickupById(shippingMethodList: List<ShippingMethod>, storeId: String) {
        viewModelScope.launch {
            getStorePickupByIdUseCase.invoke(storeId).either(
                ::handleFailure
            ) { storePickupById -> handleSuccessShippingMethodsStores(shippingMethodList, emptyList(), storePickupById) }
        }
    }

    /**
     * The method and store lists passed in are forwarded unchanged into the combined state beside
     * the pickup points.
     */
    fun getPickupPoints(
        shippingMethodList: List<ShippingMethod>,
        storePickupList: List<StorePickup>,
        storePickup: StorePickup?
    ) {
        viewModelScope.launch {
            // Without a result the content is still shown, with no pickup points
            getPickupPointsUseCase.invoke(3)?.either(
                ::handleFailure
            ) { pickupPointList ->
                handleSuccessShippingMethodsWithAllContent(
                    shippingMethodList,
                    storePickupList,
                    storePickup,
                    pickupPointList
                )
            } ?: handleSuccessShippingMethodsWithAllContent(
                shippingMethodList,
                storePickupList,
                storePickup,
                emptyList()
            )
        }
    }

    /**
     * storeId is sent to the pickup point lookup. The point found is posted with an empty pickup
     * point list.
     */
    fun getPickupPointById(
        shippingMethodList: List<ShippingMethod>,
        storePickupList: List<StorePickup>,
        storePickup: StorePickup?,
        storeId: String
    ) {
        viewModelScope.launch {
            getPickupPointByIdUseCase.invoke(storeId).either(
                ::handleFailure
            ) { pickupPoint ->
                handleSuccessShippingMethodsWithAllContent(
                    shippingMethodList,
                    storePickupList,
                    storePickup,
                    emptyList(),
                    pickupPoint
                )
            }
        }
    }

    private fun handleSuccessShippingMethods(shippingMethodList: List<ShippingMethod>) {
        _model.postValue(UiModel.SuccessShippingMethods(shippingMethodList))
    }

    private fun handleSuccessShippingMethodsStores(
        shippingMethodList: List<ShippingMethod>,
        storePickupList: List<StorePickup>,
        storePickup: StorePickup? = null
    ) {
        // Only the first three stores are kept
        var finalStorePickupList = emptyList<StorePickup>()
        // Example: ten stores give the first three in order, two stores are posted as they are,
        // and an empty list posts an empty list.
        if (storePickupList.size >= 3) {
            finalStorePickupList = finalStorePickupList +
                storePickupList[0] +
                storePickupList[1] +
                storePickupList[2]
        } else {
            finalStorePickupList = storePickupList
        }
        _model.postValue(
            UiModel.SuccessShippingMethodsWithStores(
                shippingMethodList,
                finalStorePickupList,
                storePickup
            )
        )
    }

    /**
     * The currency symbol is read from its use case each time this state is posted; it is not
     * cached.
     */
    private fun handleSuccessShippingMethodsWithAllContent(
        shippingMethodList: List<ShippingMethod>,
        storePickupList: List<StorePickup>,
        storePickup: StorePickup?,
        pickupPointList: List<PickupPoint>,
        pickupPoint: PickupPoint? = null
    ) {
        _model.postValue(
            UiModel.SuccessShippingMethodsWithAllContent(
                shippingMethodList,
                getCurrencySymbolUseCase.invoke(),
                storePickupList,
                storePickup,
                pickupPointList,
                pickupPoint
            )
        )
    }

    /**
     * A logged-in basket that still has no billing address after the patch triggers one more
     * round, which fills billing from the profile. Guests and baskets that already have billing
     * finish here. Example: logged in with billing null goes to getCustomerAddress without a
     * shippingId, and so to handleCustomerInfoForBilling.
     */
    private fun handleSuccessSetShipping(customerBasket: CustomerBasket) {
        if (getSessionActiveUseCase.invoke()) {
            if (customerBasket.billingAddress != null) {
                _model.postValue(UiModel.SuccessSetShipping(customerBasket))
            } else {
                getCustomerAddress(customerBasket)
            }
        } else {
            _model.postValue(UiModel.SuccessSetShipping(customerBasket))
        }
    }

    /**
     * shippingId chooses the path. With it, the profile supplies billing for a shipping save.
     * Without it, the profile is used to save billing on the basket, which is read only on that
     * path.
     */
    private fun getCustomerAddress(
        customerBasket: CustomerBasket,
        shippingId: String? = null,
        storePickup: StorePickup? = null,
        pickupPoint: PickupPoint? = null
    ) {
        viewModelScope.launch {
            getCustomerInfoUseCase.invoke().either(::handleFailure) { customerInfo ->
                when {
                    shippingId != null -> handleCustomerInfoForShipping(
                        customerInfo,
                        shippingId,
                        storePickup,
                        pickupPoint
                    )
                    else -> handleCustomerInfoForBilling(customerBasket, customerInfo)
                }
            }
        }
    }

    /**
     * The address used is the first one with preferred equal to true, else the first address
     * overall. Example: with preferred values null, true, true, the second address is used. Phone
     * falls back to the profile's mobile number. With no addresses, the save goes ahead without
     * billing, as for a guest.
     */
    private fun handleCustomerInfoForShipping(
        customerInfo: CustomerInfo,
        shippingId: String,
        storePickup: StorePickup?,
        pickupPoint: PickupPoint?
    ) {
        val customerAddresses = customerInfo.addresses
        if (!customerAddresses.isNullOrEmpty()) {
            val favoriteCustomerAddresses = customerAddresses.filter { address -> address.preferred == true }
            var customerAddress =
                if (favoriteCustomerAddresses.isNotEmpty()) favoriteCustomerAddresses.first() else customerAddresses.first()
            val billingAddress = BillingAddress(
                null,
                null,
                address1 = customerAddress.address1,
                address2 = customerAddress.address2,
                city = customerAddress.city,
                countryCode = customerAddress.countryCode,
                firstName = customerAddress.firstName,
                lastName = customerAddress.lastName,
                phone = if (customerAddress.phone != null) {
                    customerAddress.phone
                } else {
                    customerInfo.phoneMobile
                },
                postalCode = customerAddress.postalCode
            )
            when {
                storePickup != null -> saveStorePickupShipping(shippingId, storePickup, billingAddress)
                pickupPoint != null -> savePickupPointShipping(shippingId, pickupPoint, billingAddress)
                else -> saveHomeShipping(shippingId)
            }
        } else {
            when {
                storePickup != null -> saveStorePickupShipping(shippingId, storePickup)
                pickupPoint != null -> savePickupPointShipping(shippingId, pickupPoint)
                else -> saveHomeShipping(shippingId)
            }
        }
    }

    /**
     * Uses the same address choice and phone fallback as the shipping path, but takes the country
     * from the basket's shipping address and the email from the profile. With no addresses, the
     * basket is posted as a finished save.
     */
    private fun handleCustomerInfoForBilling(customerBasket: CustomerBasket, customerInfo: CustomerInfo) {
        val customerAddresses = customerInfo.addresses
        if (!customerAddresses.isNullOrEmpty()) {
            val favoriteCustomerAddresses = customerAddresses.filter { address -> address.preferred == true }
            val customerAddress =
                if (favoriteCustomerAddresses.isNotEmpty()) favoriteCustomerAddresses.first() else customerAddresses.first()
            var pickupShipping = false
            val addressFields = AddressFields()
            addressFields.countryCode.set(customerBasket.shippingAddress?.countryCode)
            addressFields.firstName.set(customerAddress.firstName)
            addressFields.lastName.set(customerAddress.lastName)
            addressFields.phone.set(if (customerAddress.phone != null) customerAddress.phone else customerInfo.phoneMobile)
            addressFields.address1.set(customerAddress.address1)
            addressFields.address2.set(customerAddress.address2)
            addressFields.postalCode.set(customerAddress.postalCode)
            addressFields.city.set(customerAddress.city)
            addressFields.email.set(customerInfo.email)
            // The flag is sent as diffShipping. It is set when the shipping address has a store id
            // or a pickup id that is not null.
            if (customerBasket.shippingAddress?.fromStoreId != null || customerBasket.shippingAddress?.fromPickupId != null) {
                pickupShipping = true
            }
            // A basket without a shipping method gives an empty id here.
            saveBillingAddress(addressFields, pickupShipping, customerBasket.shippingMethod?.id ?: "")
        } else {
            _model.postValue(UiModel.SuccessSetShipping(customerBasket))
        }
    }

    /**
     * On success, the same fields are reused to update the customer in the basket, so the chain
     * goes on to handleSuccessSaveBillingAddress.
     */
    private fun saveBillingAddress(
        addressInfo: AddressFields,
        diffShipping: Boolean,
        shippingMethodId: String
    ) {
        viewModelScope.launch {
            setBillingAddressToBasketUseCase.invoke(addressInfo, diffShipping)
                .either(::handleFailure) { basket -> handleSuccessSaveBillingAddress(addressInfo, basket) }
        }
    }

    private fun handleSuccessSaveBillingAddress(addressInfo: AddressFields, customerBasket: CustomerBasket) {
        viewModelScope.launch {
            // A null email is sent as an empty string. The basket posted is the one returned by
            // this update, not the one passed in.
            updateCustomerInBasketUseCase.invoke(addressInfo.email.get() ?: "")
                .either(::handleFailure) { basket -> _model.postValue(UiModel.SuccessSetShipping(basket)) }
        }
    }

    private fun handleFailure(failure: Failure) {
        // A server error is recognised by its text rather than by type. Of those, only expired or
        // invalid token bodies post ExpiredToken; any other server error with a body posts the
        // general error model.
        if (failure.toString().contains("ServerErrorWithBody")) {
            // The cast lets body be read as the server's response text for the token checks.
            failure as Failure.ServerErrorWithBody
            when {
                failure.body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException") -> {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                }
                else -> _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only a network connection error maps to NetworkError. Every other failure, server errors
     * included, maps to CantCreateUser.
     */
    private fun handleError(failure: Failure) = when (failure) {
        is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
        else -> UiModel.Failure.CantCreateUser
    }
}
