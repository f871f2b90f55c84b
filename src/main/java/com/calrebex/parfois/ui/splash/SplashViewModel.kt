/*
 * Runs the splash screen's startup sequence and reports each stage to the UI through the model
 * LiveData. checkConfigs, or saveCountry after the user picks a country, leads to the customer
 * basket. A basket is kept only if its locale country matches the current country and it has
 * payment instruments; otherwise it is deleted and a new one is created. Once a basket is settled,
 * its quantity is saved, the app version is checked and the store catalog is loaded, and that
 * chain ends with SuccessCatalog. Failures are sorted by matching text in the failure into a
 * retry, a guest session restore or an error UiModel, while the splash image request runs beside
 * this chain.
 */
package com.calrebex.parfois.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.calrebex.parfois.data.di.DefaultDispatcher
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.server.genericsite.response.AppPaymentIntegrationResponse
import com.calrebex.parfois.data.server.genericsite.response.AppVersionResponse
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.usecases.account.RestoreCustomerDataUseCase
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.checkout.SetShippingFromBillingUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountriesUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.country.GetTransactionalCountriesUseCase
import com.calrebex.parfois.data.usecases.country.SaveCountriesUseCase
import com.calrebex.parfois.data.usecases.country.SaveCountryUseCase
import com.calrebex.parfois.data.usecases.splash.GetAppPaymentIntegrationUseCase
import com.calrebex.parfois.data.usecases.splash.GetAppVersionUseCase
import com.calrebex.parfois.data.usecases.splash.GetPricesMessageUseCase
import com.calrebex.parfois.data.usecases.splash.GetPricesPercentagesUseCase
import com.calrebex.parfois.data.usecases.splash.GetSplashScreenUseCase
import com.calrebex.parfois.data.usecases.splash.GetStoreCatalogUseCase
import com.calrebex.parfois.data.usecases.splash.SaveAppPaymentIntegrationUseCase
import com.calrebex.parfois.data.usecases.splash.SaveLocalCatalogUseCase
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.ui.dashboard.basket.getBasketQuantity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each step starts the next from the callback of the step before it. Basket, country and catalog
 * data are stored through the injected use cases, so the only state held here is the posted model
 * and the splash retry flag.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getStoreCatalogUseCase: GetStoreCatalogUseCase,
    private val saveLocalCatalogUseCase: SaveLocalCatalogUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getCurrentCountriesUseCase: GetCurrentCountriesUseCase,
    private val getTransactionalCountriesUseCase: GetTransactionalCountriesUseCase,
    private val saveCountryUseCase: SaveCountryUseCase,
    private val saveCountriesUseCase: SaveCountriesUseCase,
    private val doStorefrontAuthUseCase: DoStorefrontAuthUseCase,
    private val getSplashScreenUseCase: GetSplashScreenUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val getAppPaymentIntegrationUseCase: GetAppPaymentIntegrationUseCase,
    private val getPricesPercentagesUseCase: GetPricesPercentagesUseCase,
    private val getPricesMessageUseCase: GetPricesMessageUseCase,
    private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
    private val createNewBasketUseCase: CreateNewBasketUseCase,
    private val saveBasketIdUseCase: SaveBasketIdUseCase,
    val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
    val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
    private val deleteCustomerBasketUseCase: DeleteCustomerBasketUseCase,
    private val getBasketByIdUseCase: GetBasketByIdUseCase,
    private val setShippingFromBillingUseCase: SetShippingFromBillingUseCase,
    private val restoreCustomerDataUseCase: RestoreCustomerDataUseCase,
    private val saveAppPaymentIntegrationUseCase: SaveAppPaymentIntegrationUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Written with postValue because some steps run on Dispatchers.IO. Values posted before the
    // main thread runs are collapsed, so observers may see only the latest one, for example an
    // error posted quickly after Loading.
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    // Set after the first token-failure retry of the splash screen and never cleared, so that
    // retry happens at most once for each ViewModel instance.
    private var oneTryDone = false

    // Last step of the startup chain, reached whether the version check passed or failed to
    // answer; a failure here goes through handleFailure.
    private fun getStoreCatalog() {
        viewModelScope.launch {
            getStoreCatalogUseCase().either(::handleFailure, ::handleSuccessCatalog)
        }
    }

    // Entry point after the user picks a country. It stores the country, tags the Marketing Cloud
    // registration with its locale, then restarts the flow through guest authentication.
    fun saveCountry(country: Country) {
        saveCountryUseCase(country)
        setMarketingCloudLocale(locale = country.locale)
        initConfig()
    }

    // Saves the catalog locally before posting it, so it is already stored when the UI learns that
    // startup has finished.
    fun handleSuccessCatalog(catalog: List<Category>) {
        saveLocalCatalogUseCase(catalog)
        _model.postValue(UiModel.SuccessCatalog(catalog))
    }

    // Unlike the other launches, this one runs on Dispatchers.IO. needPatch only matters when no
    // basket exists and a new one is created; retries from handleBasketFailure and initConfig use
    // the default false.
    fun getCustomerBasket(needPatch: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            getCustomerBasketUseCase().either(::handleBasketFailure, { handleSuccessBasket(it, needPatch) })
        }
    }

    // A null result means the customer has no basket, so one is created. Otherwise the id is saved
    // before getBasketById, which takes no id argument.
    fun handleSuccessBasket(customerBasket: BasketResultResponse?, needPatch: Boolean) {
        if (customerBasket != null) {
            saveBasketIdUseCase(customerBasket.basketId)
            getBasketById()
        } else {
            createNewBasket(needPatch = needPatch)
        }
    }

    private fun getBasketById() {
        viewModelScope.launch {
            getBasketByIdUseCase().either(::handleBasketFailure, ::handleSuccessCustomerBasket)
        }
    }

    private fun createNewBasket(needPatch: Boolean = false) {
        viewModelScope.launch {
            createNewBasketUseCase(needPatch = needPatch).either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    // Keeps the basket only when splitLocaleCountry gives the same result for the basket's locale
    // and the current country's locale, and the basket has payment instruments. Both other
    // branches delete it, which then leads to a new basket. With no current country, a null locale
    // is passed to splitLocaleCountry.
    fun handleSuccessCustomerBasket(customerBasket: CustomerBasket) {
        if (splitLocaleCountry(customerBasket.basketLocale) != splitLocaleCountry(getCurrentCountryUseCase()?.locale)) {
            deleteCustomerBasket()
        } else if (customerBasket.hasPaymentInstruments) {
            saveBasketQuantityUseCase(getBasketQuantity(customerBasket))
            checkAppVersion()
        } else {
            deleteCustomerBasket()
        }
    }

    // A failed version request does not block startup, because handleErrorAppVersion goes on to
    // load the catalog.
    private fun checkAppVersion() {
        viewModelScope.launch {
            getAppVersionUseCase().either(::handleErrorAppVersion, ::handleSuccessAppVersion)
        }
    }

    // Runs apart from the startup chain. A failure is only recorded in Crashlytics, and a nullable
    // response is passed to storage as it is.
    fun getAppPaymentIntegration() {
        viewModelScope.launch {
            getAppPaymentIntegrationUseCase().either(::logError, ::saveAppPaymentIntegration)
        }
    }

    fun saveAppPaymentIntegration(paymentIntegrationResponse: AppPaymentIntegrationResponse?) {
        saveAppPaymentIntegrationUseCase(paymentIntegrationResponse)
    }

    // Blocks startup only when the server value parses as an Int above the build's number. For
    // example, "120100" gives ErrorVersion, while "120096" or "90000" loads the catalog. A null
    // response, a null field, or text such as "abc" also loads the catalog.
    fun handleSuccessAppVersion(appVersion: AppVersionResponse?) {
        appVersion?.let {
            it.androidVersion?.toIntOrNull()?.let { serverVersion ->
                // 120096 is the version code of this build
                if (120096 >= serverVersion) {
                    getStoreCatalog()
                } else {
                    _model.postValue(UiModel.ErrorVersion())
                }
            } ?: getStoreCatalog()
        } ?: getStoreCatalog()
    }

    // The failure is not inspected, and startup continues as if the version had been accepted.
    fun handleErrorAppVersion(failure: Failure) {
        getStoreCatalog()
    }

    // After a successful delete, a new basket is always created, with needPatch false.
    private fun deleteCustomerBasket() {
        viewModelScope.launch {
            deleteCustomerBasketUseCase().either(::handleBasketFailure, { createNewBasket() })
        }
    }

    // The new basket's id is saved first. When the basket reports the same addresses and has a
    // billing address, shipping is set from billing first, and the quantity is then taken from the
    // updated basket.
    fun handleSuccessNewBasket(newBasket: CustomerBasket) {
        saveBasketIdUseCase(newBasket.basketId)
        val billingAddress = newBasket.billingAddress
        if (newBasket.sameAddresses && billingAddress != null) {
            setShippingFromBilling(billingAddress)
        } else {
            // A fresh basket is used as it is, without the country and payment-instrument checks
            // that would delete it and create another one again and again.
            saveBasketQuantityUseCase(getBasketQuantity(newBasket))
            checkAppVersion()
        }
    }

    // On success, the updated basket's quantity is saved before the version check; a failure goes
    // through handleBasketFailure like the other basket calls.
    private fun setShippingFromBilling(billingAddress: BillingAddress) {
        viewModelScope.launch {
            setShippingFromBillingUseCase(billingAddress).either(::handleBasketFailure) {
                saveBasketQuantityUseCase(getBasketQuantity(it))
                checkAppVersion()
            }
        }
    }

    // Independent of the basket chain. Token failures are retried once through handleSplashError.
    fun loadSplashScreen() {
        viewModelScope.launch {
            getSplashScreenUseCase().fold(::handleSplashError, ::handleSplashScreen)
        }
    }

    // Starts two independent coroutines and discards both outcomes here, so neither result reaches
    // the model and the order in which they finish is not fixed.
    fun loadPricePreferences() {
        viewModelScope.launch {
            getPricesPercentagesUseCase().fold({ }, { })
        }

        viewModelScope.launch {
            getPricesMessageUseCase().fold({ }, { })
        }
    }

    // Startup entry point. startSilentCountry is a suspend call and finishes before the pause, so
    // the country list can be saved without showing anything. After the 2000 ms delay, a stored
    // current country goes straight to the basket. Otherwise the countries are fetched again and
    // posted for the user to choose, which later leads to saveCountry.
    fun checkConfigs() {
        viewModelScope.launch {
            if (getCurrentCountriesUseCase() == null) {
                startSilentCountry()
            }
            delay(2000)
            if (getCurrentCountryUseCase() != null) {
                getCustomerBasket()
            } else {
                startCountryRequested()
            }
        }
    }

    // Each call overwrites the same server_error key, so Crashlytics keeps only the latest
    // failure's detail next to the log line.
    fun logError(failure: Failure) {
        when (failure) {
            is Failure.ServerErrorWithException -> Firebase.crashlytics.setCustomKey("server_error", failure.exception.toString())
            is Failure.NetworkConnectionError -> Firebase.crashlytics.setCustomKey("server_error", "Network Connection Error")
            is Failure.ServerErrorWithBody -> Firebase.crashlytics.setCustomKey("server_error", failure.body)
            else -> Firebase.crashlytics.setCustomKey("server_error", failure.toString())
        }
        Firebase.crashlytics.log("Splash screen unhandled error")
    }

    // Posts Loading first so progress shows while a guest token is obtained; the basket is looked
    // up only after authentication succeeds.
    private fun initConfig() {
        _model.postValue(UiModel.Loading())
        viewModelScope.launch {
            doStorefrontAuthUseCase(UserAuthType.GUEST).fold(::handleFailure, { getCustomerBasket() })
        }
    }

    // Calls restoreCustomerDataUseCase before a new guest authentication. On success it posts
    // ExpiredToken instead of resuming the basket chain.
    private fun restoreGuestSession() {
        restoreCustomerDataUseCase()
        viewModelScope.launch {
            doStorefrontAuthUseCase(UserAuthType.GUEST).either(::handleFailure, { handleSuccessRestoreGuest() })
        }
    }

    fun handleSuccessRestoreGuest() {
        _model.postValue(UiModel.Failure.ExpiredToken)
    }

    // The failure type is recognised from its toString text before the cast, so this relies on the
    // ServerErrorWithBody text containing its class name. A body naming an expired or invalid
    // token gives ExpiredToken. A ServerErrorWithException whose exception text names an expired
    // token also gives ExpiredToken and returns early.
    fun handleFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            (failure as Failure.ServerErrorWithBody).let { err ->
                if (err.body.contains("ExpiredTokenException") || err.body.contains("InvalidAccessTokenException")) {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                }
            }
        } else {
            if (failure is Failure.ServerErrorWithException) {
                if (failure.exception.toString().contains("ExpiredTokenException")) {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                    return
                }
            }
            // Every other failure, except an expired-token exception, ends as NetworkError or CantCreateUser.
            _model.postValue(handleError(failure))
        }
    }

    // The three body checks are separate ifs, so a body naming several exceptions triggers each
    // matching recovery. InvalidCustomerException repeats the lookup, CantCreateBasketFromLocal
    // drops the local basket and creates a new one, and a token error restores a guest session, as
    // an UnauthorizedError failure does.
    fun handleBasketFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            (failure as Failure.ServerErrorWithBody).let { err ->
                if (err.body.contains("InvalidCustomerException")) {
                    getCustomerBasket()
                }
                if (err.body.contains("CantCreateBasketFromLocal")) {
                    deleteLocalBasketUseCase(true)
                    createNewBasket()
                }
                if (err.body.contains("ExpiredTokenException") || err.body.contains("InvalidAccessTokenException")) {
                    restoreGuestSession()
                }
            }
        } else if (failure.toString().contains("UnauthorizedError")) {
            restoreGuestSession()
        } else {
            _model.postValue(handleError(failure))
        }
    }

    // Only NetworkConnectionError becomes NetworkError; for example, a ServerErrorWithException
    // becomes CantCreateUser.
    private fun handleError(failure: Failure): UiModel = when (failure) {
        is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
        else -> UiModel.Failure.CantCreateUser
    }

    // For example, the first expired-token body reloads the splash screen and sets oneTryDone, and
    // a second one posts SuccessSplashScreen with null instead of retrying again. Failures that
    // are not ServerErrorWithBody go through handleError.
    private fun handleSplashError(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            (failure as Failure.ServerErrorWithBody).let { err ->
                if (err.body.contains("ExpiredTokenException") || err.body.contains("InvalidAccessTokenException")) {
                    // Retry once, then fall back to the default splash screen
                    if (!oneTryDone) {
                        loadSplashScreen()
                        oneTryDone = true
                    } else {
                        handleSplashScreen(splashScreen = null)
                    }
                }
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    // The list is saved and posted as SuccessCountries, and a failure is posted as Failure
    // carrying the failure's text.
    private suspend fun startCountryRequested() {
        getTransactionalCountriesUseCase().either(::handleCountriesError, ::handleCountriesSuccess)
    }

    // Makes the same request as startCountryRequested, but only saves the result and ignores
    // errors, so nothing is posted to the UI.
    private suspend fun startSilentCountry() {
        getTransactionalCountriesUseCase().either(::handleSilentCountriesError, ::handleSilentCountriesSuccess)
    }

    // A null splash screen is posted as it is.
    fun handleSplashScreen(splashScreen: String?) {
        _model.postValue(UiModel.SuccessSplashScreen(splashScreen))
    }

    private fun handleCountriesSuccess(countryList: List<Country>) {
        saveCountriesUseCase(countryList)
        _model.postValue(UiModel.SuccessCountries(countryList))
    }

    private fun handleSilentCountriesSuccess(countryList: List<Country>) {
        saveCountriesUseCase(countryList)
    }

    private fun handleSilentCountriesError(failure: Failure? = null) {
    }

    // With the default null argument, the message becomes the text "null".
    private fun handleCountriesError(failure: Failure? = null) {
        _model.postValue(UiModel.Failure(message = failure.toString()))
    }

    // Falls back to the fixed "es_ES" when no country is stored.
    fun getLocale(): String {
        val locale = getCurrentCountryUseCase()?.locale
        return if (locale != null) {
            locale
        } else {
            "es_ES"
        }
    }

    // The edit runs inside the requestSdk callback, once the SDK instance is provided, and is
    // saved by commit under a fixed attribute key.
    fun setMarketingCloudLocale(locale: String) {
        MarketingCloudSdk.requestSdk { marketingCloudSdk ->
            val registrationEditor = marketingCloudSdk.registrationManager.edit()
            registrationEditor.setAttribute("Locale_n", locale)
            registrationEditor.commit()
        }
    }

    // NetworkError, CantCreateUser and ExpiredToken are nested in Failure but extend UiModel
    // directly. An observer's check for UiModel.Failure therefore matches only the data class
    // instance and not these objects.
    sealed class UiModel {
        data class Loading(val message: String? = null) : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }

        data class ErrorVersion(val message: String? = null) : UiModel()
        data class SuccessCatalog(val catalog: List<Category>) : UiModel()
        data class SuccessCountries(val countryList: List<Country>) : UiModel()
        data class SuccessSplashScreen(val splashScreen: String?) : UiModel()
    }
}
