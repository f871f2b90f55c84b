/*
 * Drives the checkout address step. It validates the billing and shipping fields held in
 * addressInfo, then chains use-case calls that write the billing address, the optional shipping
 * address and the customer email into the basket. A second chain runs after logout: guest
 * authentication, basket lookup, deletion and creation of a new basket. Each asynchronous step is
 * launched in viewModelScope, and its fold/either callback starts the next step, so the order
 * lives in the callbacks rather than in sequential code. Every outcome reaches the view only as a
 * UiModel posted on model.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.validateNifES
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.usecases.account.GetCustomerFullNameUseCase
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.SetShippingAddressToBasketUseCase
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase
import com.calrebex.parfois.data.usecases.country.GetCountryCodeUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountriesUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.ui.commons.RegularExpressions
import com.calrebex.parfois.ui.commons.getPrefixPhone
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every collaborator is an injected use case, called either directly or inside viewModelScope.
 * Results leave the class only through model and through the observable fields of addressInfo.
 */
class AddressesViewModel @Inject constructor(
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
    private val getCurrentCountriesUseCase: GetCurrentCountriesUseCase,
    private val getNifIsMandatoryUseCase: GetNifIsMandatoryUseCase
    ) : ViewModel() {
    /**
     * Country id copied from the customer's phoneMobileCountry in handleSuccessCustomerInfo.
     * getCurrentPrefixPhone looks it up in getCountries() first and falls back to the current
     * country when it is null or not listed.
     */
    var countryPrefix: String? = null
    var initialAddressInfo: AddressFields = AddressFields()
    /**
     * Editable form state shared with the view. Every validation reads from it, and each failing
     * check writes its valid and error flags back here before ErrorFields is posted.
     */
    var addressInfo: AddressFields = AddressFields()
    var customeraddress: AddressFields = AddressFields()

    /**
     * Posted with postValue from both the main thread and coroutines. Values posted in quick
     * succession can be coalesced, so observers may see only the last one, for example an error
     * that follows Loading at once.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    fun isSessionActive(): Boolean {
        return isSessionActiveUseCase.invoke()
    }

    fun getCustomerFullName(): String {
        return getCustomerFullNameUseCase.invoke()
    }

    fun logoutUser() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // The success value is ignored. Only the outcome decides whether the guest session is
            // restored or the failure is reported.
            logoutUserSessionUseCase().fold(::logoutFailure) { logoutSuccess() }
        }
    }

    private fun logoutSuccess() {
        restoreGuestSession()
    }

    /**
     * The failure branch is expected to carry a non-null Failure. A null here throws
     * NullPointerException, and the same holds for every failure callback below.
     */
    private fun logoutFailure(failure: Failure?) {
        handleFailure(failure!!)
    }

    fun restoreGuestSession() {
        viewModelScope.launch {
            // Re-authenticates as a guest. On success the basket chain runs with logout set to
            // true and ends in SuccessCustomerLogout.
            doStorefrontAuthUseCase.invoke(UserAuthType.GUEST).either(
                this@AddressesViewModel::restoreGuestSessionFailure
            ) { restoreGuestSessionSuccess() }
        }
    }

    private fun restoreGuestSessionSuccess() {
        // Passing true makes handleSuccessBasket delete the found basket instead of loading it by
        // id.
        getCustomerBasket(true)
    }

    private fun restoreGuestSessionFailure(failure: Failure?) {
        handleFailure(failure!!)
    }

    // SAVE ADDREESS SUCCESS
    private fun customerEmailSuccess(status: CustomerBasket?) {
        // Last step of the save chain. The returned basket is discarded.
        handleSuccessSaveAddress(null)
    }

    // SAVE ADDREESS FAILURE
    private fun customerEmailFailure(failure: Failure?) {
        handleFailure(failure!!)
    }

    private fun shippingAddressSuccess(status: CustomerBasket?) {
        // Third step of the save chain, after the billing and shipping writes.
        saveCustomerEmail()
    }

    private fun shippingAddressFailure(failure: Failure?) {
        handleBasketFailure(failure!!)
    }

    private fun billingAddressSuccess(
        status: CustomerBasket?,
        diffShipping: Boolean,
        shippingMethodId: String
    ) {
        // The billing write succeeded, so the shipping fields are checked next, or the email is
        // saved when diffShipping is false.
        checkShippingAddress(diffShipping, shippingMethodId)
    }

    private fun billingAddressFailure(failure: Failure?) {
        handleBasketFailure(failure!!)
    }

    // NIF MANDATORY SUCCESS
    private fun basketAddressSuccess(
        nifMandatory: Boolean?,
        diffShipping: Boolean,
        shippingMethodId: String
    ) {
        // A null result from the lookup counts as not mandatory, the same as false. When it is
        // mandatory, the billing NIF is checked against the app's country code before anything is
        // saved.
        if (nifMandatory == true) {
            val nifIsValid = performNifValidation(getCountryCode())
            if (!nifIsValid) {
                addressInfo.validNif.set(false)
                // A single space is stored as the error text. No message is produced here.
                addressInfo.errorNif.set(" ")
                handleErrorFields()
            } else {
                saveBillingAddress(diffShipping, shippingMethodId)
            }
        } else {
            saveBillingAddress(diffShipping, shippingMethodId)
        }
    }

    /*
     Shipping NIF check passed: save the shipping address into the basket
     */
    private fun shippingAddressNifSuccess(nifMandatory: Boolean?) {
        // The mandatory flag is not consulted. Any successful lookup goes straight to saving the
        // shipping address.
        saveShippingAddress()
    }

    private fun customerBasketSuccess(customerBasket: BasketResultResponse?, logout: Boolean) {
        handleSuccessBasket(customerBasket, logout)
    }

    // CUSTOMER BASKET FAILURE
    private fun customerBasketFailure(failure: Failure?) {
        handleFailure(failure!!)
    }

    // CUSTOMER ADDRESS SUCCESS
    private fun customerAddressSuccess(customerInfo: CustomerInfo?) {
        // Throws if a success carries no customer info. The fragment fills the initial and the
        // editable copy from the posted info.
        handleSuccessCustomerInfo(customerInfo!!)
    }

    // CUSTOMER ADDRESS FAILURE
    private fun customerAddressFailure(failure: Failure?) {
        handleBasketFailure(failure!!)
    }


    private fun newBasketFailure(failure: Failure?) {
        handleBasketFailure(failure!!)
    }


    private fun newBasketSuccess(basket: CustomerBasket?, logout: Boolean) {
        // Throws if a success carries a null basket.
        handleSuccessNewBasket(basket!!, logout)
    }


    private fun basketByIdFailure(failure: Failure?) {
        handleBasketFailure(failure!!)
    }


    private fun basketByIdSuccess(customerBasket: CustomerBasket?, logout: Boolean) {
        handleSuccessCustomerBasket(customerBasket!!, logout)
    }

    private fun deleteBasketFailure(failure: Failure?) {
        handleFailure(failure!!)
    }

    private fun deleteBasketSuccess(logout: Boolean) {
        // A fresh basket replaces the one just deleted, and logout is passed along so that the
        // chain ends in SuccessCustomerLogout.
        createNewBasket(logout)
    }

    /**
     * With the default false, a found basket is reloaded by id and posted as
     * SuccessCustomerBasket. handleBasketFailure also calls this after an InvalidCustomerException
     * body.
     */
    fun getCustomerBasket(logout: Boolean = false) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getCustomerBasketUseCase.invoke().either(::customerBasketFailure) { //SUCCESS OR FAILURE AND EXECUTE FUNCTION
                customerBasketSuccess(it, logout)
            }
        }
    }


    //CUSTOMER ADDRESS
    fun getCustomerAddress() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // Success ends in handleSuccessCustomerInfo, which sets countryPrefix. Failure goes
            // through handleBasketFailure.
            val result: Either<Failure, CustomerInfo> = getCustomerInfoUseCase()
            result.either(::customerAddressFailure, ::customerAddressSuccess)
        }
    }


    /**
     * Entry point of the save chain. Logged-in sessions skip the email check. Checks run in this
     * order: email for guests only, billing postal code, billing phone, the NIF-mandatory lookup,
     * the NIF, then the save. The first failing check stops the chain, so only one field is
     * flagged per attempt.
     */
    fun saveBasketAddresses(diffShipping: Boolean, shippingMethodId: String) {
        if (isSessionActive()) {
            checkBasketAddress(diffShipping, shippingMethodId)
        } else {
            if (performEmailValidation()) {
                checkBasketAddress(diffShipping, shippingMethodId)
            } else {
                addressInfo.validEmail.set(false)
                addressInfo.errorEmail.set(" ")
                handleErrorFields()
            }
        }
    }


    fun getCurrentPrefixPhone(): String? {
        // Holds at most one country, the first whose id equals countryPrefix.
        val countries = getCountries().firstOrNull { it.id == countryPrefix }
        countries?.let {
            // Example: countryPrefix "PT" found in the list with a null prefixPhone falls back to
            // getPrefixPhone("PT").
            return it.prefixPhone ?: getPrefixPhone(it.id)
        }
        // Returns null when no listed country matches and there is no current country.
        return getCurrentCountryUseCase()?.let {
            it.prefixPhone ?: getPrefixPhone(it.id)
        }
    }

    fun getCountries(): List<Country> {
        // A null list from the use case becomes an empty list, so the lookup above simply finds
        // nothing.
        return getCurrentCountriesUseCase() ?: emptyList()
    }

    // PHONE PREFIX
    private fun ensurePhonePrefix() {
        // Only a phone with no "+" anywhere gets the prefix prepended. A null phone is skipped,
        // because the safe call gives null rather than false. Example: "912345678" with prefix
        // "+351" becomes "+351912345678".
        if (addressInfo.phone.get()?.contains("+") == false) {
            getCurrentPrefixPhone()?.let { prefix ->
                addressInfo.phone.set(
                    prefix + addressInfo.phone.get()
                )
            }
        }
    }

    // PHONE PREFIX
    private fun deletePhonePrefix() {
        // Undoes ensurePhonePrefix once the use-case call has returned, so the form shows the
        // number as typed.
        if (addressInfo.phone.get()?.contains("+") == true) {
            cleanPrefix(addressInfo.phone.get())?.let {
                addressInfo.phone.set(
                    it
                )
            }
        }
    }

    // PHONE PREFIX
    fun cleanPrefix(phone: String?): String? {
        // Removes every occurrence of the current prefix, not only a leading one, then does so a
        // second time. The second pass matters when the first removal joins characters into a new
        // occurrence. Example: "++3434600" with "+34" becomes "+34600", then "600". With no prefix
        // the target is empty, and the string comes back unchanged.
        var phoneFinal: String? = phone
        val prefixReplaced: String? =
            phoneFinal?.replace(getCurrentPrefixPhone() ?: "", "")
        phoneFinal = prefixReplaced
        val prefixReplaced2: String? = phoneFinal?.replace(getCurrentPrefixPhone() ?: "", "")
        phoneFinal = prefixReplaced2
        return phoneFinal
    }


    private fun checkBasketAddress(diffShipping: Boolean, shippingMethodId: String) {


        // Both the postal-code and phone patterns are chosen by the app's country code from
        // getCountryCode, not by any country field of the address.
        val performPostalCodeValidation = performPostalCodeValidation(addressInfo.postalCode.get() ?: "", getCountryCode())

        if (performPostalCodeValidation) {
            // The phone is validated before ensurePhonePrefix runs, so the pattern sees the number
            // without the prefix that gets added.
            val performPhoneValidation = performPhoneValidation(addressInfo.phone.get() ?: "", getCountryCode())

            if (performPhoneValidation) {
                // NIF mandatory validation
                viewModelScope.launch {
                    // If the NIF-mandatory lookup fails, the failure is reported and the save
                    // chain stops here.
                    getNifIsMandatoryUseCase.invoke(addressInfo.postalCode.get() ?: "").fold(
                        ::billingAddressFailure) {
                        basketAddressSuccess(it, diffShipping, shippingMethodId)
                    }
                }
            } else {
                addressInfo.validPhone.set(false)
                addressInfo.errorPhone.set(" ")
                handleErrorFields()
            }
        } else {
            addressInfo.validPostalCode.set(false)
            addressInfo.errorPostalCode.set(" ")
            handleErrorFields()
        }
    }


    fun getCountryCode() : String {
        // Returns an empty string when no code is set, and isFiscalCodeMandatory then returns
        // false.
        return getCountryCodeUseCase.invoke() ?: ""
    }

    fun isFiscalCodeMandatory(): Boolean {
        // The comparison ignores case, so "IT" and "it" both give true.
        return getCountryCode().lowercase() == "it"
    }

    private fun performEmailValidation(): Boolean {
        val regex = "^[-+.0-9A-Z_a-z]+@[-+.0-9A-Z_a-z]+\\.[A-Za-z]{2,}$"
        if (regex.isNotEmpty()) {
            val pattern: Pattern = Pattern.compile(regex)
            // A null email becomes the text "null" through toString. It has no "@", so it fails
            // the match.
            val matcher: Matcher = pattern.matcher(addressInfo.email.get().toString().trim())
            return matcher.matches()
        }
        return false
    }


    private fun performPostalCodeValidation(postalCodeValue: String, countryCode: String): Boolean {
        // A country with no postal pattern makes this return false, which blocks the save with
        // ErrorFields.
        val regex = RegularExpressions.getPostalCodeRegex(countryCode)
        if (regex.isNotEmpty()) {
            val pattern: Pattern = Pattern.compile(regex)
            // The value is trimmed and must match in full. For example, " 1000-001 " is tested as
            // "1000-001".
            val matcher: Matcher = pattern.matcher(postalCodeValue.trim())
            return matcher.matches()
        }
        return false
    }

    private fun performPhoneValidation(phoneValue: String, countryCode: String): Boolean {
        val regex = RegularExpressions.getPhoneRegex(countryCode)
        if (regex.isNotEmpty()) {
            val pattern: Pattern = Pattern.compile(regex)
            val matcher: Matcher = pattern.matcher(phoneValue.trim())
            return matcher.matches()
        }
        return false
    }


    /**
     * isShippingNif selects nifShipping instead of nif. The only call here uses the default,
     * false.
     */
    internal fun performNifValidation(countryCode: String, isShippingNif: Boolean = false): Boolean {
        val nif = if (isShippingNif) {
            addressInfo.nifShipping.get() ?: ""
        } else {
            addressInfo.nif.get() ?: ""
        }
        // The comparison is exact, so only uppercase "ES" uses validateNifES, and on the untrimmed
        // value. Other countries trim and match a regex, and an empty regex gives false.
        if (countryCode == "ES") {
            return nif.validateNifES()
        } else {
            val regex = RegularExpressions.getNifRegex(countryCode)
            if (regex.isNotEmpty()) {
                val pattern: Pattern = Pattern.compile(regex)
                val matcher: Matcher = pattern.matcher(nif.trim())
                return matcher.matches()
            }
        }
        return false
    }


    /**
     * Loading is posted first. The prefix is present only during the use-case call. The success or
     * failure callback runs before deletePhonePrefix, in the same coroutine.
     */
    internal fun saveBillingAddress(diffShipping: Boolean, shippingMethodId: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            ensurePhonePrefix()
            setBillingAddressToBasketUseCase.invoke(addressInfo, diffShipping).either(
                ::billingAddressFailure) {
                billingAddressSuccess(it, diffShipping, shippingMethodId)
            }
            deletePhonePrefix()
        }
    }

    internal fun checkShippingAddress(diffShipping: Boolean, shippingMethodId: String) {
        // Without a separate shipping address, the shipping checks are skipped and the email is
        // saved next.
        if (diffShipping) {
            val performPostalCodeValidation = performPostalCodeValidation(addressInfo.postalCodeShipping.get() ?: "", getCountryCode())

            if (performPostalCodeValidation) {
                val performPhoneValidation = performPhoneValidation(addressInfo.phoneShipping.get() ?: "", getCountryCode())

                if (performPhoneValidation) {
                    // NIF mandatory validation
                    viewModelScope.launch {
                        // The lookup is keyed by the shipping postal code. A failure goes to
                        // handleBasketFailure through shippingAddressFailure.
                        getNifIsMandatoryUseCase.invoke(addressInfo.postalCodeShipping.get() ?: "")
                            .fold(
                                ::shippingAddressFailure,
                                ::shippingAddressNifSuccess
                            )
                    }
                } else {
                    addressInfo.validPhoneShipping.set(false)
                    addressInfo.errorPhoneShipping.set(" ")
                    handleErrorFields()
                }
            } else {
                addressInfo.validPostalCodeShipping.set(false)
                addressInfo.errorPostalCodeShipping.set(" ")
                handleErrorFields()
            }
        } else {
            saveCustomerEmail()
        }
    }

    internal fun saveShippingAddress() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            //TO  ADD PREFIX FOR SERVICE
            ensurePhonePrefix()
            setShippingAddressToBasketUseCase.invoke(addressInfo)
                .either(
                    ::shippingAddressFailure,
                    ::shippingAddressSuccess
                )
            deletePhonePrefix()
        }
    }


    internal fun saveCustomerEmail() {
        // An email that fails the pattern is never sent, yet SuccessSaveAddress is still posted.
        // For logged-in sessions saveBasketAddresses never checked it, so this is the only check
        // they get.
        if (performEmailValidation()) {
            viewModelScope.launch {
                updateCustomerInBasketUseCase.invoke(addressInfo.email.get() ?: "")
                    .either(
                        ::customerEmailFailure,
                        ::customerEmailSuccess
                    )
            }
        } else {
            handleSuccessSaveAddress(null)
        }
    }

    private fun createNewBasket(logout: Boolean) {
        viewModelScope.launch {
            // logout is passed to the use case and on to newBasketSuccess, which decides the final
            // UiModel.
            createNewBasketUseCase.invoke(logout).either(
                ::newBasketFailure
            ) {
                newBasketSuccess(
                    it,
                    logout
                )
            }
        }
    }

    private fun getCustomerBasketById(logout : Boolean) {
        viewModelScope.launch {
            // Used only when logout is false. The basket id saved in handleSuccessBasket comes
            // first.
            getBasketByIdUseCase.invoke().either(::basketByIdFailure) {
                basketByIdSuccess(it, logout)
            }
        }
    }

    fun getLanguageCode(): String {
        getCurrentCountryUseCase()?.let {
            // Takes the part of the locale before the first underscore, so "pt_PT" gives "pt". A
            // locale without an underscore is returned whole, and a missing locale or country
            // gives "es".
            return it.locale?.split("_")?.get(0) ?: "es"
        } ?: run {
            return "es"
        }
    }


    // HANDLERS
    internal fun handleSuccessBasket(customerBasket: BasketResultResponse?, logout : Boolean) {
        // Stores the found basket's id before anything else, so the delete or reload works on that
        // basket. A null response skips that and creates a new basket.
        customerBasket?.let { basket ->
            saveBasketIdUseCase.invoke(basket.basketId)
            if (logout) {
                deleteCustomerBasket(logout)
            } else {
                getCustomerBasketById(logout)
            }
        } ?: createNewBasket(logout)
    }
    private fun deleteCustomerBasket(logout: Boolean){
        viewModelScope.launch {
            deleteCustomerBasketUseCase.invoke().either(
                ::deleteBasketFailure,
                { deleteBasketSuccess(logout) }
            )
        }
    }

    internal fun handleSuccessNewBasket(newBasket: CustomerBasket, logout : Boolean) {
        // The new id is stored before the result is posted.
        saveBasketIdUseCase.invoke(newBasket.basketId)
        handleSuccessCustomerBasket(newBasket, logout)
    }

    internal fun handleSuccessSaveAddress(customerBasket: CustomerBasket?) {
        // The basket argument is ignored. Only the fixed state is posted.
        _model.postValue(UiModel.SuccessSaveAddress)
    }

    internal fun handleSuccessCustomerBasket(customerBasket: CustomerBasket, logout: Boolean) {
        if (logout){
            _model.postValue(UiModel.SuccessCustomerLogout)
        }else{
            _model.postValue(UiModel.SuccessCustomerBasket(customerBasket))
        }

    }

    internal fun handleSuccessCustomerInfo(customerInfo: CustomerInfo) {
        // Set before posting, so an observer calling getCurrentPrefixPhone on this state already
        // gets the customer's country.
        countryPrefix = customerInfo.phoneMobileCountry
        _model.postValue(UiModel.SuccessCostumerInfo(customerInfo))
    }

    internal fun handleErrorFields() {
        _model.postValue(UiModel.ErrorFields)
    }


    internal fun handleBasketFailure(failure: Failure) {
        when {
            // The failure type is recognised by its string form containing the class name, and the
            // cast below depends on that. Every body marker is checked, so more than one branch
            // can fire. A body with none of them posts a general error.
            failure.toString().contains("ServerErrorWithBody") -> {
                failure as Failure.ServerErrorWithBody
                // This restarts the basket load, which posts Loading again.
                if (failure.body.contains("InvalidCustomerException")) getCustomerBasket()

                if (failure.body.contains("CantCreateBasketFromLocal")) _model.postValue(UiModel.CantCreateBasketFromLocal)

                if (failure.body.contains("ExpiredTokenException") ||
                    failure.body.contains("InvalidAccessTokenException")
                ) _model.postValue(UiModel.Failure.ExpiredToken)

                // Example: a body containing only "CantCreateBasketFromLocal" posts just that
                // state. A body with it and "ExpiredTokenException" posts both, and coalescing may
                // let only ExpiredToken be seen.
                if (!failure.body.contains("InvalidCustomerException") &&
                    !failure.body.contains("CantCreateBasketFromLocal") &&
                    !failure.body.contains("ExpiredTokenException") &&
                    !failure.body.contains("InvalidAccessTokenException")
                ) _model.postValue(handleError(failure))
            }
            else -> {
                val uiModel = handleError(failure)
                _model.postValue(uiModel)
            }
        }
    }


    /**
     * Unlike handleBasketFailure, only expired or invalid token bodies produce ExpiredToken here.
     * Other server bodies post a general error.
     */
    internal fun handleFailure(failure: Failure) {
        when {
            // The failure type is recognised from its string form, and the cast below depends on
            // that match.
            failure.toString().contains("ServerErrorWithBody") -> {
                failure as Failure.ServerErrorWithBody
                if (failure.body.contains("ExpiredTokenException") ||
                    failure.body.contains("InvalidAccessTokenException")
                ) _model.postValue(UiModel.Failure.ExpiredToken)
                else _model.postValue(handleError(failure))
            }
            else -> {
                val uiModel = handleError(failure)
                _model.postValue(uiModel)
            }
        }
    }

    private fun handleError(failure: Failure): UiModel {
        // Every failure other than a network error maps to CantCreateUser, whatever its cause.
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }


    /**
     * Set of states the view observes through model. Loading precedes each asynchronous chain, and
     * each chain ends in one success, ErrorFields or a failure state.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessCustomerBasket(val customerBasket: CustomerBasket) : UiModel()
        object SuccessCustomerLogout : UiModel()
        data class SuccessCostumerInfo(val customerInfo: CustomerInfo) : UiModel()
        object SuccessSaveAddress : UiModel()
        object ErrorFields : UiModel()
        /**
         * The nested objects extend UiModel directly, not this class. A check for UiModel.Failure
         * therefore does not match NetworkError, CantCreateUser or ExpiredToken, which must be
         * matched by their own names.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
        object CantCreateBasketFromLocal : UiModel()

    }
}
