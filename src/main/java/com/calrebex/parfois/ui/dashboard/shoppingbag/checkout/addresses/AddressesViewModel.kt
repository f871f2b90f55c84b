/*
 * Backs the checkout address screen: it checks the typed address fields, writes them into the
 * basket, and also loads, creates or resets the customer's basket. Every remote step runs in
 * viewModelScope, and each result hands control to a private success or failure handler. Saving
 * runs in a fixed chain: local checks, then a NIF-mandatory lookup, then billing, then shipping
 * when it differs, then the customer email. Logout runs logout, then a guest auth, then a basket
 * reset. Every outcome is posted to `model` as a UiModel, and `addressInfo` is the shared form
 * state that the checks read and the use cases receive.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.validateNifES
import com.calrebex.parfois.data.extension.validateNifPT
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.usecases.account.GetCustomerFullNameUseCase
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.SetShippingAddressToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase
import com.calrebex.parfois.data.usecases.country.GetCountryCodeUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.SaveBasketIdUseCase
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.ui.commons.RegularExpressions
import com.calrebex.parfois.ui.commons.getPrefixPhone
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Its dependencies come in through constructor injection, and each one is a single-purpose use
 * case invoked as a function.
 */
class AddressesViewModel

@Inject constructor(
    private val isSessionActiveUseCase: IsSessionActiveUseCase,
    private val getCustomerFullNameUseCase: GetCustomerFullNameUseCase,
    private val logoutUserSessionUseCase: LogoutUserSessionUseCase,
    private val doStorefrontAuthUseCase: DoStorefrontAuthUseCase,
    private val deleteCustomerBasketUseCase: DeleteCustomerBasketUseCase,
    private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
    private val saveBasketIdUseCase: SaveBasketIdUseCase,
    private val createNewBasketUseCase: CreateNewBasketUseCase,
    private val getBasketByIdUseCase: GetBasketByIdUseCase,
    private val updateCustomerInBasketUseCase: UpdateCustomerInBasketUseCase,
    private val setBillingAddressToBasketUseCase: SetBillingAddressToBasketUseCase,
    private val setShippingAddressToBasketUseCase: SetShippingAddressToBasketUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val getCountryCodeUseCase: GetCountryCodeUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getNifIsMandatoryUseCase: GetNifIsMandatoryUseCase
) : ViewModel() {

    var initialAddressInfo = AddressFields()
    // Holds the form state that the save chain reads. A failed check writes its validity flag and
    // error text back into this object for the view to show.
    var addressInfo = AddressFields()
    var customeraddress = AddressFields()

    // Written with postValue rather than setValue, so any thread can post to it, including
    // coroutine callbacks.
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> get() = _model

    fun isSessionActive() = isSessionActiveUseCase()
    fun getCustomerFullName() = getCustomerFullNameUseCase()
    // Posts Loading first. On success the flow continues through restoreGuestSession and ends in
    // the basket-reset path of getCustomerBasket(true).
    fun logoutUser() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            logoutUserSessionUseCase().fold(
                { logoutUserFailure(it) },
                { logoutUserSuccess() }
            )
        }
    }

    // Re-authenticates as a guest so that the following basket calls run under the guest session.
    private fun restoreGuestSession() {
        viewModelScope.launch {
            doStorefrontAuthUseCase(UserAuthType.GUEST).either(
                { restoreGuestSessionFailure(it) },
                { restoreGuestSessionSuccess() }
            )
        }
    }

    // With logout true, an existing basket is deleted and replaced, and SuccessCustomerLogout is
    // posted. A failed fetch goes to createNewBasket(false) regardless of the flag, so it ends in
    // SuccessCustomerBasket.
    fun getCustomerBasket(logout:Boolean = false) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getCustomerBasketUseCase().either(
                { getCustomerBasketFailure() },
                { getCustomerBasketSuccess(it, logout) }
            )
        }
    }

    // On success posts SuccessCostumerInfo with the loaded customer info. Failures go through
    // handleFailure.
    fun getCustomerAddress() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getCustomerInfoUseCase().either(
                { getCustomerAddressFailure(it) },
                { getCustomerAddressSuccess(it) }
        )
        }
    }

    // A logged-in session skips the email check here. A guest must type an email that matches the
    // pattern, or the email field is flagged and nothing is sent to the server.
    fun saveBasketAddresses(diffShipping: Boolean, shippingMethodId: String) {
        if(isSessionActive() || performEmailValidation())
            checkBasketAddress(diffShipping, shippingMethodId)
        else {
            addressInfo.validEmail.set(false)
            addressInfo.errorEmail.set(" ")
            handleErrorFields()
        }
    }

    // Returns the current country's own prefix, or one derived from its id when that prefix is
    // null. It returns null only when there is no current country.
    fun getCurrentPrefixPhone() : String? {
        return getCurrentCountryUseCase()?.let { it.prefixPhone ?: it.id.getPrefixPhone() }
    }

    // Postal code is checked before phone, and each failure flags only its own field. Both use the
    // regex for the current country code.
    private fun checkBasketAddress(diffShipping: Boolean, shippingMethodId: String) {
        if(performPostalCodeValidation(addressInfo.postalCode.get() ?: "", getCountryCode()))
            if(performPhoneValidation(addressInfo.phone.get() ?: "", getCountryCode()))
                viewModelScope.launch {
                    // The lookup is keyed by the billing postal code. On success the chain moves
                    // to saving the billing address.
                    getNifIsMandatoryUseCase(addressInfo.postalCode.get() ?: "").fold(
                        fun(_: Failure){ checkBasketAddressFailure()},
                        fun(it:Boolean){ checkBasketAddressSuccess(diffShipping, shippingMethodId)}
                    )
                }
            else {
                addressInfo.validPhone.set(false)
                addressInfo.errorPhone.set(" ")
                handleErrorFields()
            }
        else {
            addressInfo.validPostalCode.set(false)
            addressInfo.errorPostalCode.set(" ")
            handleErrorFields()
        }
    }

    fun getCountryCode() = getCountryCodeUseCase()

    private fun performEmailValidation(): Boolean {
        val EMAIL_PATTERN = "^[-+.0-9A-Z_a-z]+@[-+.0-9A-Z_a-z]+\\.[A-Za-z]{2,4}$"
        return when {
            // toString() on a null email gives the text "null", which has no @ and so fails the
            // match.
            EMAIL_PATTERN.isNotEmpty() -> Pattern.compile(EMAIL_PATTERN).matcher(
                addressInfo.email.get().toString().trim()).matches()
            else -> false
        }
    }

    // The input is trimmed before matching. A country with no postal regex (an empty string)
    // rejects every value.
    private fun performPostalCodeValidation(postalCodeValue: String, countryCode: String): Boolean {
        val POSTAL_CODE_PATTERN = RegularExpressions.getPostalCodeRegex(countryCode)
        return when {
            POSTAL_CODE_PATTERN.isNotEmpty() ->
                Pattern.compile(POSTAL_CODE_PATTERN).matcher(postalCodeValue.trim()).matches()
            else -> false
        }
    }

    // Works like the postal check: the input is trimmed, and an empty regex for the country means
    // no phone passes.
    private fun performPhoneValidation(phoneValue: String, countryCode: String): Boolean {
        val PHONE_PATTERN = RegularExpressions.getPhoneRegex(countryCode)
        return when {
            PHONE_PATTERN.isNotEmpty() -> Pattern.compile(PHONE_PATTERN).matcher(phoneValue.trim()).matches()
            else -> false
        }
    }

    private fun performNifValidation(countryCode: String, isShippingNif: Boolean = false): Boolean {
        val nif = if (isShippingNif) addressInfo.nifShipping.get() ?: "" else addressInfo.nif.get() ?: ""
        return when {
            countryCode == "ES" -> validateNifES(nif)
            countryCode == "PT" -> validateNifPT(nif)
            else -> {
                val nifRegex = RegularExpressions.getNifRegex(countryCode)
                if (nifRegex.isNotEmpty())
                    Pattern.compile(nifRegex).matcher(
                        nif.trim()
                    ).matches()
                else false
            }
        }
    }

    // Posts Loading, then sends the whole addressInfo together with the diffShipping flag. On
    // success the chain continues to checkShippingAddress.
    private fun saveBillingAddress(diffShipping: Boolean, shippingMethodId: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            setBillingAddressToBasketUseCase(addressInfo, diffShipping).either(
                { saveBillingAddressFailure(it) },
                { saveBillingAddressSuccess(diffShipping, shippingMethodId) }
            )
        }
    }

    private fun checkShippingAddress(diffShipping: Boolean, shippingMethodId: String) {
        // When shipping differs, the shipping postal code and phone get the same checks as
        // billing, and their own NIF lookup, before saveShippingAddress runs. Otherwise the chain
        // goes straight to saving the email.
        if(diffShipping) {
            if(performPostalCodeValidation(addressInfo.postalCodeShipping.get() ?: "", getCountryCode()))
                if(performPhoneValidation(addressInfo.phoneShipping.get() ?: "", getCountryCode()))
                    viewModelScope.launch {
                        // Unlike the billing lookup, a failure here goes through
                        // handleBasketFailure, so an InvalidCustomerException body triggers a
                        // basket refetch.
                        getNifIsMandatoryUseCase(addressInfo.postalCodeShipping.get() ?: "").fold(
                            fun(failure: Failure){ checkShippingAddressFailure(failure)},
                            fun(it:Boolean){ checkShippingAddressSuccess()}
                        )
                    }
                else {
                    addressInfo.validPhoneShipping.set(false)
                    addressInfo.errorPhoneShipping.set(" ")
                    handleErrorFields()
                }
            else {
                addressInfo.validPostalCodeShipping.set(false)
                addressInfo.errorPostalCodeShipping.set(" ")
                handleErrorFields()
            }
        } else
            saveCustomerEmail()
    }

    // Posts Loading again, because the previous step may already have posted a state. On success
    // the chain continues to saveCustomerEmail.
    private fun saveShippingAddress() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            setShippingAddressToBasketUseCase(addressInfo).either(
                { saveShippingAddressFailure(it) },
                { saveShippingAddressSuccess() }
            )
        }
    }

    // This is the last step of the save chain. The email is rechecked here because a logged-in
    // user may have skipped the first check.
    private fun saveCustomerEmail() {
        if(performEmailValidation())
            viewModelScope.launch {
                updateCustomerInBasketUseCase(addressInfo.email.get() ?: "").either(
                    { saveCustomerEmailFailure(it) },
                    { saveCustomerEmailSuccess(it) }
                       )
            }
        else {
            // With no valid email to send, for example an empty field for a logged-in user, the
            // save is still reported as SuccessSaveAddress.
            handleSuccessSaveAddress(null)
        }
    }

    // The logout flag travels through to handleSuccessCustomerBasket and decides which success
    // state is posted.
    private fun createNewBasket(logout:Boolean){
        viewModelScope.launch {
            createNewBasketUseCase(logout).either(
                { createNewBasketFailure(it) },
                { createNewBasketSuccess(it, logout) }
            )
        }
    }

    // Fetches the basket by id, so it relies on saveBasketIdUseCase having stored the id first, as
    // handleSuccessBasket does.
    private fun getCustomerBasketById(logout:Boolean) {
        viewModelScope.launch {
            getBasketByIdUseCase().either(
                { getCustomerBasketByIdFailure(it) },
                { getCustomerBasketByIdSuccess(it, logout) }
            )
        }
    }

    // Takes the part of the locale before the first underscore, so "pt_PT" gives "pt". It falls
    // back to "es" when there is no current country or no locale.
    fun getLanguageCode() = getCurrentCountryUseCase()?.locale?.split("_")?.get(0) ?: "es"

    // A present basket always has its id stored first. A null basket always leads to a fresh one.
    private fun handleSuccessBasket(customerBasket: BasketResultResponse?, logout:Boolean){
        customerBasket?.let {
            saveBasketIdUseCase(it.basketId)
            if(logout)
                // In logout mode the old basket is deleted, and a new one is created whether or
                // not the delete succeeds.
                deleteCustomerBasket(logout)
            else
                getCustomerBasketById(logout)
        } ?: createNewBasket(logout)
    }

    private fun deleteCustomerBasket(logout: Boolean) {
        viewModelScope.launch {
            deleteCustomerBasketUseCase().either(
                { deleteCustomerBasketFailure(logout) },
                { deleteCustomerBasketSuccess(logout) }
            )
        }
    }

    // Stores the new id before posting, so later by-id calls and other screens use the new basket.
    private fun handleSuccessNewBasket(newBasket: CustomerBasket, logout:Boolean){
        saveBasketIdUseCase(newBasket.basketId)
        handleSuccessCustomerBasket(newBasket, logout)
    }

    private fun handleSuccessSaveAddress(customerBasket: CustomerBasket?) {
        _model.postValue(UiModel.SuccessSaveAddress)
    }

    // The same basket result becomes either a logout signal or a basket state, depending on the
    // flag carried down the chain.
    private fun handleSuccessCustomerBasket(customerBasket: CustomerBasket, logout:Boolean){
        if(logout)
            _model.postValue(UiModel.SuccessCustomerLogout)
        else
            _model.postValue(UiModel.SuccessCustomerBasket(customerBasket))
    }

    private fun handleSuccessCustomerInfo(customerInfo: CustomerInfo){
        _model.postValue(UiModel.SuccessCostumerInfo(customerInfo))
    }

    // Posted after a field's validity flag and error text are set, so the view can refresh the
    // marked fields.
    private fun handleErrorFields(){ _model.postValue(UiModel.ErrorFields) }

    private fun handleBasketFailure(failure: Failure) {
        // The failure's type is detected by matching its string form, then the failure is cast.
        // All three body checks below are separate ifs, so one body can trigger more than one
        // action.
        if(failure.toString().contains("ServerErrorWithBody"))
        {
            if((failure as Failure.ServerErrorWithBody).body.contains("InvalidCustomerException"))
                // Retries the whole fetch with logout false.
                getCustomerBasket()
            if(failure.body.contains("CantCreateBasketFromLocal"))
                _model.postValue(UiModel.CantCreateBasketFromLocal)
            if(failure.body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException"))
                // A ServerErrorWithBody whose body matches none of these markers posts nothing, so
                // the last posted state (often Loading) stays in place.
                _model.postValue(UiModel.Failure.ExpiredToken)
        }
        else
            _model.postValue(handleError(failure))
    }

    // Only the token-expiry markers are handled for server errors with a body. Every other failure
    // goes through handleError.
    private fun handleFailure(failure: Failure) {
        if(failure.toString().contains("ServerErrorWithBody"))
        {
            if((failure as Failure.ServerErrorWithBody).body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException"))
                _model.postValue(UiModel.Failure.ExpiredToken)
        }
        else
            _model.postValue(handleError(failure))
    }

    // Only a network connection error is shown as NetworkError. Every other failure type becomes
    // CantCreateUser.
    private fun handleError(failure: Failure): UiModel =
        when(failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }

    // The handlers below only wire each use case result to the next step, which gives the call
    // order described for each public method.
    private fun restoreGuestSessionFailure(failure: Failure) = handleFailure(failure)
    // After logging out, the guest basket is fetched again in logout mode
    private fun restoreGuestSessionSuccess() = getCustomerBasket(true)

    private fun logoutUserFailure(failure: Failure) = handleFailure(failure)
    private fun logoutUserSuccess() = restoreGuestSession()

    // A failed fetch is treated as having no basket, and a new one is created.
    private fun getCustomerBasketFailure() = createNewBasket(false)
    private fun getCustomerBasketSuccess(customerBasket: BasketResultResponse?, logout: Boolean) { handleSuccessBasket(customerBasket, logout) }

    private fun saveBillingAddressFailure(failure: Failure) = handleFailure(failure)
    private fun saveBillingAddressSuccess(diffShipping: Boolean, shippingMethodId: String) { checkShippingAddress(diffShipping, shippingMethodId) }

    private fun checkBasketAddressFailure() {}
    private fun checkBasketAddressSuccess(diffShipping: Boolean, shippingMethodId: String) { saveBillingAddress(diffShipping, shippingMethodId) }

    private fun getCustomerAddressFailure(failure: Failure) = handleFailure(failure)
    private fun getCustomerAddressSuccess(customerInfo: CustomerInfo) {
        handleSuccessCustomerInfo(customerInfo) }

    private fun checkShippingAddressFailure(failure: Failure) = handleBasketFailure(failure)
    private fun checkShippingAddressSuccess() { saveShippingAddress() }

    private fun saveShippingAddressFailure(failure: Failure) = handleFailure(failure)
    private fun saveShippingAddressSuccess() { saveCustomerEmail() }

    private fun saveCustomerEmailFailure(failure: Failure) = handleFailure(failure)
    private fun saveCustomerEmailSuccess(customerBasket: CustomerBasket?) { handleSuccessSaveAddress(customerBasket) }

    private fun createNewBasketFailure(failure: Failure) = handleBasketFailure(failure)
    private fun createNewBasketSuccess(newBasket: CustomerBasket, logout:Boolean) { handleSuccessNewBasket(newBasket, logout) }

    private fun getCustomerBasketByIdFailure(failure: Failure) = handleBasketFailure(failure)
    private fun getCustomerBasketByIdSuccess(customerBasket: CustomerBasket, logout: Boolean) { handleSuccessCustomerBasket(customerBasket, logout) }

    // Delete success and delete failure both continue to basket creation with the same logout
    // flag.
    private fun deleteCustomerBasketFailure(logout: Boolean) { createNewBasket(logout) }
    private fun deleteCustomerBasketSuccess(logout: Boolean) { createNewBasket(logout) }

    // These are the states that the screen watches through `model`. Success, error and loading
    // cases are all delivered through this one LiveData.
    sealed class UiModel {
        object SuccessSaveAddress: UiModel()
        object SuccessCustomerLogout: UiModel()
        object ErrorFields: UiModel()
        object Loading: UiModel()
        object CantCreateBasketFromLocal: UiModel()

        data class SuccessCustomerBasket(val customerBasket: CustomerBasket): UiModel()
        data class SuccessCostumerInfo(val customerInfo: CustomerInfo): UiModel()

        /**
         * NetworkError, CantCreateUser and ExpiredToken are nested inside Failure, but they extend
         * UiModel directly. A check for `is UiModel.Failure` therefore does not match them.
         */
        data class Failure(val message: String? = null): UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
    }
}
