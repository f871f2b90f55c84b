/*
 * Backs an account screen: it loads the customer's data, saves personal details and addresses, and
 * deletes the account. Every outcome is posted as a UiModel on the single model LiveData, which
 * the view observes. The form lives in the mutable customeraddress fields. The view must fill them
 * before calling editCustomerInfo or editPersonalInfo, which read them and flag invalid fields in
 * place. Postal code and phone checks use per-country regexes keyed by the stored country code.
 * Account deletion chains deletion, notification and a guest login, so the final state is posted
 * only at the end of that chain.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.usecases.account.AddCustomerAddressUseCase
import com.calrebex.parfois.data.usecases.account.DeleteCustomerAccountUseCase
import com.calrebex.parfois.data.usecases.account.EditCustomerAddressUseCase
import com.calrebex.parfois.data.usecases.account.EditCustomerInfoUseCase
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase
import com.calrebex.parfois.data.usecases.account.NotifyAccountDeletedUseCase
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.country.GetCountryCodeUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountriesUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.CustomerAddress
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.ui.commons.RegularExpressions
import com.calrebex.parfois.ui.commons.getPrefixPhone
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyAccountViewModel @Inject constructor(
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val editCustomerInfoUseCase: EditCustomerInfoUseCase,
    private val addCustomerAddressUseCase: AddCustomerAddressUseCase,
    private val editCustomerAddressUseCase: EditCustomerAddressUseCase,
    private val getCountryCodeUseCase: GetCountryCodeUseCase,
    private val getCurrentCountriesUseCase: GetCurrentCountriesUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val deleteCustomerAccountUseCase: DeleteCustomerAccountUseCase,
    private val notifyAccountDeletedUseCase: NotifyAccountDeletedUseCase,
    private val doStorefrontAuthUseCase: DoStorefrontAuthUseCase,
    private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
    private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : ViewModel() {

    /**
     * Set only by setPrefixPhone, and it then takes precedence over the current country's prefix
     * in getCurrentPrefixPhone.
     */
    private var prefixPhone: String? = null

    /**
     * Shared form state: every save path sends this object, and failed validation writes its valid
     * and error flags.
     */
    var customeraddress = AddressFields()

    var initialAddressInfo = AddressFields()

    /**
     * postValue is used throughout, so if two values are posted before the main thread runs,
     * observers see only the later one (for example Loading may be skipped).
     */
    private val _model = MutableLiveData<MyAccountViewModel.UiModel>()
    val model: LiveData<MyAccountViewModel.UiModel> = _model

    fun getCustomerInfo() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getCustomerInfoUseCase.invoke().either(::handleFailure, ::handleSuccessCustomerInfo)
        }
    }

    /**
     * Saves the customer info first; the address add or edit runs only after that call succeeds,
     * and its validation happens at that point.
     */
    fun editCustomerInfo(newAddress: Boolean) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            editCustomerInfoUseCase.invoke(customeraddress).either(
                { handleFailure(it) },
                {
                    if (newAddress) {
                        addCustomerAddress()
                    } else {
                        editCustomerAddress()
                    }
                })
        }
    }

    fun getTermsURL(): String {
        return getWebUrlUseCase("terms")
    }
    fun getPrivacyPolicyURL(): String {
        return getWebUrlUseCase("privacypolicy")
    }

    /**
     * Unlike editCustomerInfo, this checks only the main phone, posts no Loading, and touches no
     * address.
     */
    fun editPersonalInfo() {
        if (performPhoneValidation(customeraddress.phone.get() ?: "", getCountryCode())) {
            viewModelScope.launch {
                editCustomerInfoUseCase.invoke(customeraddress)
                    .either(::handleFailure, { handleSuccessEditPersonalInfo() })
            }
        } else {
            // An invalid phone blocks the request entirely; the field is marked here and
            // ErrorFields is posted instead.
            customeraddress.validPhone.set(false)
            customeraddress.errorPhone.set(" ")
            handleErrorFields()
        }
    }

    fun getCountries(): List<Country> =
        getCurrentCountriesUseCase() ?: emptyList()

    /**
     * A null prefix is ignored. A non-null one must belong to a country from getCountries,
     * otherwise first throws NoSuchElementException.
     */
    fun setPrefixPhone(prefix: String?) {
        if (prefix != null) {
            getCountries().first {
                it.prefixPhone == prefix
            }.let {
                customeraddress.phoneCountry.set(it.id)
                customeraddress.phonePrefix.set(prefix)
            }
            prefixPhone = prefix
        }
    }

    /**
     * The order is stored prefix, then the current country's own prefix, then one derived from its
     * id; it is null only when no prefix was stored and there is no current country.
     */
    fun getCurrentPrefixPhone(): String? {
        return prefixPhone ?: getCurrentCountryUseCase()?.let { country ->
            country.prefixPhone ?: getPrefixPhone(country.id)
        }
    }

    /**
     * Same lookup as getCurrentPrefixPhone, but it ignores any prefix chosen with setPrefixPhone.
     */
    fun getCountryPrefixPhone(): String? =
        getCurrentCountryUseCase()?.let { country ->
            country.prefixPhone ?: getPrefixPhone(country.id)
        }

    /**
     * The checks run in a fixed order: postal code, phone, shipping phone. Only the first failing
     * field is flagged, and the request is sent only if all three pass.
     */
    private fun addCustomerAddress() {
        if (performPostalCodeValidation(
                customeraddress.postalCode.get() ?: "",
                getCountryCode()
            )
        ) {
            // Both phone checks use the store's country code from getCountryCode, not the
            // phoneCountry chosen via setPrefixPhone.
            if (performPhoneValidation(
                    customeraddress.phone.get() ?: "",
                    getCountryCode()
                )
            ) {
                if (performPhoneValidation(
                        customeraddress.phoneShipping.get() ?: "",
                        getCountryCode()
                    )
                ) {
                    viewModelScope.launch {
                        addCustomerAddressUseCase.invoke(customeraddress).either(
                            ::handleFailure,
                            ::handleSuccessEditCustomerInfo
                        )
                    }
                } else {
                    customeraddress.validPhoneShipping.set(false)
                    customeraddress.errorPhoneShipping.set(" ")
                    handleErrorFields()
                }
            } else {
                customeraddress.validPhone.set(false)
                customeraddress.errorPhone.set(" ")
                handleErrorFields()
            }
        } else {
            customeraddress.validPostalCode.set(false)
            customeraddress.errorPostalCode.set(" ")
            handleErrorFields()
        }
    }

    /**
     * Mirrors addCustomerAddress step for step; only the use case called on success differs.
     */
    private fun editCustomerAddress() {
        if (performPostalCodeValidation(
                customeraddress.postalCode.get() ?: "",
                getCountryCode()
            )
        ) {
            if (performPhoneValidation(
                    customeraddress.phone.get() ?: "",
                    getCountryCode()
                )
            ) {
                if (performPhoneValidation(
                        customeraddress.phoneShipping.get() ?: "",
                        getCountryCode()
                    )
                ) {
                    viewModelScope.launch {
                        editCustomerAddressUseCase.invoke(customeraddress).either(
                            ::handleFailure,
                            ::handleSuccessEditCustomerInfo
                        )
                    }
                } else {
                    customeraddress.validPhoneShipping.set(false)
                    customeraddress.errorPhoneShipping.set(" ")
                    handleErrorFields()
                }
            } else {
                customeraddress.validPhone.set(false)
                customeraddress.errorPhone.set(" ")
                handleErrorFields()
            }
        } else {
            customeraddress.validPostalCode.set(false)
            customeraddress.errorPostalCode.set(" ")
            handleErrorFields()
        }
    }

    /**
     * A country with no regex (empty string) always fails. Otherwise the trimmed input must match
     * the whole pattern, e.g. " 28001 " is tested as "28001", and a partial match is rejected by
     * matches().
     */
    private fun performPostalCodeValidation(
        postalCodeValue: String,
        countryCode: String
    ): Boolean {
        RegularExpressions.getPostalCodeRegex(countryCode).let { regex ->
            return if (regex.isNotEmpty()) {
                val pattern = Pattern.compile(regex)
                pattern.matcher(postalCodeValue.trim()).matches()
            } else {
                false
            }
        }
    }

    /**
     * Same rules as the postal code check, using the phone regex for the country.
     */
    private fun performPhoneValidation(
        phoneValue: String,
        countryCode: String
    ) : Boolean {
        RegularExpressions.getPhoneRegex(countryCode).let { regex ->
            return if (regex.isNotEmpty()) {
                val pattern = Pattern.compile(regex)
                pattern.matcher(phoneValue.trim()).matches()
            } else {
                false
            }
        }
    }

    /**
     * With no stored country code this returns an empty string, which is then used as the key for
     * the regex lookups.
     */
    fun getCountryCode(): String {
        return getCountryCodeUseCase() ?: ""
    }

    /**
     * Takes the part of the locale before the first underscore, e.g. "pt_PT" gives "pt"; a locale
     * without "_" is returned whole, and a missing country or locale gives "es".
     */
    fun getLanguageCode(): String {
        return getCurrentCountryUseCase()?.locale?.split("_")?.let{
            it[0]
        } ?: "es"
    }

    private fun handleSuccessCustomerInfo(customerInfo: CustomerInfo) {
        _model.postValue(UiModel.SuccessCostumerInfo(customerInfo))
    }

    private fun handleSuccessEditCustomerInfo(customerAddress: CustomerAddress) {
        _model.postValue(UiModel.SuccessEditCustomerInfo)
    }

    private fun handleSuccessEditPersonalInfo() {
        _model.postValue(UiModel.SuccessEditCustomerInfo)
    }

    private fun handleErrorFields() {
        _model.postValue(UiModel.ErrorFields)
    }

    private fun handleSuccessRestoreGuest() {
        _model.postValue(UiModel.SuccessDeleteAccount)
    }

    /**
     * Every use case failure in this class goes through here, including a failed guest login
     * during account deletion.
     */
    private fun handleFailure(failure: Failure) {
        // Server errors are recognised by the failure's text, not its type. Only a body naming an
        // expired or invalid access token posts ExpiredToken; any other server error with a body
        // posts the generic error model.
        if (failure.toString().contains("ServerErrorWithBody")) {
            (failure as Failure.ServerErrorWithBody).let{
                if (it.body.contains("ExpiredTokenException") || it.body.contains("InvalidAccessTokenException")) {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                } else {
                    _model.postValue(handleError(failure))
                }
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only a network connection error gets its own model; every other failure, including server
     * errors not about tokens, becomes CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

    /**
     * The steps run in order: delete, notify, restore the guest session. Loading is posted again
     * by notifyAccountDeleted, and SuccessDeleteAccount appears only if the guest login succeeds.
     */
    fun deleteAccount(customerEmail: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // The deletion is notified whatever the result
            deleteCustomerAccountUseCase.invoke().fold(
                { notifyAccountDeleted(customerEmail) },
                { notifyAccountDeleted(customerEmail) })
        }
    }

    /**
     * Failure of the notification is also ignored, so the guest session is restored either way.
     */
    private fun notifyAccountDeleted(customerEmail: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            notifyAccountDeletedUseCase.invoke(customerEmail).fold(
                { restoreGuestSession() },
                { restoreGuestSession() })
        }
    }

    // Logs in again as guest and clears the local basket
    private fun restoreGuestSession() {
        viewModelScope.launch {
            // On success the local basket is deleted and its saved quantity reset to 0 before
            // SuccessDeleteAccount is posted. On failure neither happens and handleFailure posts
            // an error.
            doStorefrontAuthUseCase.invoke(UserAuthType.GUEST).either(
                ::handleFailure
            ) {
                deleteLocalBasketUseCase()
                saveBasketQuantityUseCase(0)
                handleSuccessRestoreGuest()
            }
        }
    }

    /**
     * The states observed by the view. Editing personal info and editing an address both report
     * SuccessEditCustomerInfo, so the view cannot tell them apart from the model alone.
     */
    sealed class UiModel {
        data class SuccessCostumerInfo(val customerInfo: CustomerInfo) : UiModel()
        object SuccessEditCustomerInfo : UiModel()
        object SuccessDeleteAccount : UiModel()
        object Loading : UiModel()
        object ErrorFields : UiModel()
        /**
         * The nested objects extend UiModel directly, so observers must match them as their own
         * cases (for example UiModel.Failure.ExpiredToken) rather than as this data class.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object CantCreateUser : UiModel()
            object NetworkError : UiModel()
            object ExpiredToken : UiModel()

        }
    }

}
