/*
 * Drives a country-selection screen: it loads the country list, reports the stored country and
 * changes country by ending the current storefront session. Every outcome is published through one
 * LiveData of UiModel states, and Loading is posted before each asynchronous chain starts. A
 * country change runs closeSession, then an optional logout, then a guest authentication. Only
 * after the guest authentication succeeds are the local basket deleted and the new country saved.
 * Failures are mapped to ExpiredToken, NetworkError or CantCreateUser.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.country.GetCountriesUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentStorefrontSessionUseCase
import com.calrebex.parfois.data.usecases.country.SaveCountryUseCase
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.ui.commons.getPrefixPhone
import kotlinx.coroutines.launch
import javax.inject.Inject

class CountryViewModel @Inject constructor(
    private val getCountriesUseCase: GetCountriesUseCase,
    private val saveCountryUseCase: SaveCountryUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getCurrentStorefrontSessionUseCase: GetCurrentStorefrontSessionUseCase,
    private val doStorefrontAuthUseCase: DoStorefrontAuthUseCase,
    private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
    private val logoutUserSessionUseCase: LogoutUserSessionUseCase,
) : ViewModel() {

    /**
     * Observers see states in posting order, for example Loading followed by SuccessOptions or by
     * a Failure case.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    fun getCountries() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // A left result goes to handleFailure and a right result to handleSuccess, which posts
            // it as SuccessOptions.
            getCountriesUseCase().either(::handleFailure, ::handleSuccess)
        }
    }

    fun getCurrentCountry(): Country? = getCurrentCountryUseCase()

    fun saveCountry(country: Country) {
        // The phone prefix is derived from the country id and written onto the passed object
        // itself before it is persisted.
        country.prefixPhone = getPrefixPhone(country.id)
        saveCountryUseCase(country)
    }

    fun closeSession(selectedCountry: Country) {
        _model.postValue(UiModel.Loading)
        // With no session, or with an auth type other than GUEST or REGISTERED, the code goes
        // straight to guest restoration.
        val userAuth = getCurrentStorefrontSessionUseCase()
        userAuth?.let {
            when (userAuth.authType) {
                UserAuthType.GUEST -> restoreGuestSession(selectedCountry)

                // A registered session is logged out first, then a guest session is opened
                // before the basket is cleared and the country saved.
                UserAuthType.REGISTERED -> logoutUser(selectedCountry)
                else -> restoreGuestSession(selectedCountry)
            }
        } ?: restoreGuestSession(selectedCountry)
    }

    private fun logoutUser(selectedCountry: Country) {
        viewModelScope.launch {
            // Both the failure and success branches continue to guest authentication, so a failed
            // logout still lets the country change go ahead.
            logoutUserSessionUseCase().fold({
                restoreGuestSession(selectedCountry)
            }, {
                restoreGuestSession(selectedCountry)
            })
        }
    }

    fun restoreGuestSession(selectedCountry: Country) {
        viewModelScope.launch {
            // On failure only a failure state is posted, and the basket and stored country stay
            // unchanged.
            doStorefrontAuthUseCase(UserAuthType.GUEST).fold({
                handleFailure(it)
            }, {
                handleSuccessRestoreGuest(selectedCountry)
            })
        }
    }

    fun handleSuccessRestoreGuest(selectedCountry: Country) {
        // The basket is cleared before the country is saved, and SuccessCloseSession is posted
        // last.
        deleteLocalBasketUseCase()
        saveCountry(selectedCountry)
        handleSuccessCloseSession()
    }

    private fun handleSuccessCloseSession() {
        _model.postValue(UiModel.SuccessCloseSession)
    }

    fun handleSuccess(countryList: List<Country>) {
        _model.postValue(UiModel.SuccessOptions(countryList))
    }

    fun handleFailure(failure: Failure) {
        // A server error with a body is recognised by its text form and then cast so its body can
        // be inspected.
        if (failure.toString().contains("ServerErrorWithBody")) {
            (failure as Failure.ServerErrorWithBody).let {
                // These two markers produce ExpiredToken. Any other server error with a body is
                // mapped like any other failure.
                if (it.body.contains("ExpiredTokenException") ||
                    it.body.contains("InvalidAccessTokenException")
                ) {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                } else {
                    _model.postValue(handleError(failure))
                }
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    private fun handleError(failure: Failure): UiModel {
        // Only NetworkConnectionError becomes NetworkError; every other failure, server errors
        // included, becomes CantCreateUser.
        return if (failure is Failure.NetworkConnectionError) {
            UiModel.Failure.NetworkError
        } else {
            UiModel.Failure.CantCreateUser
        }
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessOptions(val countryList: List<Country>) : UiModel()
        object SuccessCloseSession : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            /**
             * These nested objects extend UiModel directly rather than Failure, so observers match
             * them as separate UiModel cases.
             */
            object CantCreateUser : UiModel()
            object NetworkError : UiModel()
            object ExpiredToken : UiModel()
        }
    }
}
