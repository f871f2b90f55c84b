/*
 * Builds SplashViewModel instances for Dagger by holding one javax.inject Provider for each of its
 * 24 constructor dependencies: 23 use-case objects and one kotlinx CoroutineDispatcher. The
 * providers are handed in once, through the constructor or the static create method, and kept
 * unchanged in final fields. Each call to get asks every provider for its value and passes the 24
 * results, in a fixed order, to newInstance, which calls the SplashViewModel constructor. Callers
 * that already hold the concrete dependencies can skip the providers and call newInstance
 * directly. The only state is the set of providers, which never changes after construction.
 */
package com.calrebex.parfois.ui.splash;

import com.calrebex.parfois.data.usecases.account.RestoreCustomerDataUseCase;
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetShippingFromBillingUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.country.GetTransactionalCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.SaveCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.SaveCountryUseCase;
import com.calrebex.parfois.data.usecases.splash.GetAppPaymentIntegrationUseCase;
import com.calrebex.parfois.data.usecases.splash.GetAppVersionUseCase;
import com.calrebex.parfois.data.usecases.splash.GetPricesMessageUseCase;
import com.calrebex.parfois.data.usecases.splash.GetPricesPercentagesUseCase;
import com.calrebex.parfois.data.usecases.splash.GetSplashScreenUseCase;
import com.calrebex.parfois.data.usecases.splash.GetStoreCatalogUseCase;
import com.calrebex.parfois.data.usecases.splash.SaveAppPaymentIntegrationUseCase;
import com.calrebex.parfois.data.usecases.splash.SaveLocalCatalogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory contract, whose get method the dependency graph calls whenever a
 * SplashViewModel is requested; since every field is final and set once, one factory can serve any
 * number of get calls.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so no use case is resolved
   * until get runs, and every get call asks again; whether that yields a fresh or a shared object
   * depends on how the binding for that type is scoped in the graph.
   */
  private final Provider<GetStoreCatalogUseCase> getStoreCatalogUseCaseProvider;

  private final Provider<SaveLocalCatalogUseCase> saveLocalCatalogUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider;

  private final Provider<GetTransactionalCountriesUseCase> getTransactionalCountriesUseCaseProvider;

  private final Provider<SaveCountryUseCase> saveCountryUseCaseProvider;

  private final Provider<SaveCountriesUseCase> saveCountriesUseCaseProvider;

  private final Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider;

  private final Provider<GetSplashScreenUseCase> getSplashScreenUseCaseProvider;

  private final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  private final Provider<GetAppPaymentIntegrationUseCase> getAppPaymentIntegrationUseCaseProvider;

  private final Provider<GetPricesPercentagesUseCase> getPricesPercentagesUseCaseProvider;

  private final Provider<GetPricesMessageUseCase> getPricesMessageUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider;

  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  private final Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider;

  private final Provider<RestoreCustomerDataUseCase> restoreCustomerDataUseCaseProvider;

  private final Provider<SaveAppPaymentIntegrationUseCase> saveAppPaymentIntegrationUseCaseProvider;

  /**
   * Unlike the other 23 fields this supplies a kotlinx CoroutineDispatcher rather than a use case;
   * whatever dispatcher the graph binds for this provider is passed through as the last
   * constructor argument.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Stores the 24 providers without calling any of them and without null checks, so a null
   * provider only shows up as a NullPointerException when get first dereferences it.
   */
  public SplashViewModel_Factory(Provider<GetStoreCatalogUseCase> getStoreCatalogUseCaseProvider,
      Provider<SaveLocalCatalogUseCase> saveLocalCatalogUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider,
      Provider<GetTransactionalCountriesUseCase> getTransactionalCountriesUseCaseProvider,
      Provider<SaveCountryUseCase> saveCountryUseCaseProvider,
      Provider<SaveCountriesUseCase> saveCountriesUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<GetSplashScreenUseCase> getSplashScreenUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<GetAppPaymentIntegrationUseCase> getAppPaymentIntegrationUseCaseProvider,
      Provider<GetPricesPercentagesUseCase> getPricesPercentagesUseCaseProvider,
      Provider<GetPricesMessageUseCase> getPricesMessageUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider,
      Provider<RestoreCustomerDataUseCase> restoreCustomerDataUseCaseProvider,
      Provider<SaveAppPaymentIntegrationUseCase> saveAppPaymentIntegrationUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // The order of these assignments has no effect; what matters is the argument order in get and
    // newInstance, which must line up with the SplashViewModel constructor parameters.
    this.getStoreCatalogUseCaseProvider = getStoreCatalogUseCaseProvider;
    this.saveLocalCatalogUseCaseProvider = saveLocalCatalogUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getCurrentCountriesUseCaseProvider = getCurrentCountriesUseCaseProvider;
    this.getTransactionalCountriesUseCaseProvider = getTransactionalCountriesUseCaseProvider;
    this.saveCountryUseCaseProvider = saveCountryUseCaseProvider;
    this.saveCountriesUseCaseProvider = saveCountriesUseCaseProvider;
    this.doStorefrontAuthUseCaseProvider = doStorefrontAuthUseCaseProvider;
    this.getSplashScreenUseCaseProvider = getSplashScreenUseCaseProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.getAppPaymentIntegrationUseCaseProvider = getAppPaymentIntegrationUseCaseProvider;
    this.getPricesPercentagesUseCaseProvider = getPricesPercentagesUseCaseProvider;
    this.getPricesMessageUseCaseProvider = getPricesMessageUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
    this.deleteCustomerBasketUseCaseProvider = deleteCustomerBasketUseCaseProvider;
    this.getBasketByIdUseCaseProvider = getBasketByIdUseCaseProvider;
    this.setShippingFromBillingUseCaseProvider = setShippingFromBillingUseCaseProvider;
    this.restoreCustomerDataUseCaseProvider = restoreCustomerDataUseCaseProvider;
    this.saveAppPaymentIntegrationUseCaseProvider = saveAppPaymentIntegrationUseCaseProvider;
    // Assigned last to mirror its position as the final parameter in the constructor, create, get
    // and newInstance.
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * Called once per SplashViewModel request; each call returns a new view model, because
   * newInstance always uses new, even when the providers hand back shared use-case objects.
   */
  @Override
  public SplashViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // from the store catalog use case to the dispatcher; if one of them throws, the later
    // providers are never called and no view model is built. All 24 parameter types are distinct,
    // so a reordered argument here fails to compile instead of passing the wrong object.
    return newInstance(getStoreCatalogUseCaseProvider.get(), saveLocalCatalogUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getCurrentCountriesUseCaseProvider.get(), getTransactionalCountriesUseCaseProvider.get(), saveCountryUseCaseProvider.get(), saveCountriesUseCaseProvider.get(), doStorefrontAuthUseCaseProvider.get(), getSplashScreenUseCaseProvider.get(), getAppVersionUseCaseProvider.get(), getAppPaymentIntegrationUseCaseProvider.get(), getPricesPercentagesUseCaseProvider.get(), getPricesMessageUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), setShippingFromBillingUseCaseProvider.get(), restoreCustomerDataUseCaseProvider.get(), saveAppPaymentIntegrationUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same 24 providers in the same
   * order and returns a new factory on every call, with no caching.
   */
  public static SplashViewModel_Factory create(
      Provider<GetStoreCatalogUseCase> getStoreCatalogUseCaseProvider,
      Provider<SaveLocalCatalogUseCase> saveLocalCatalogUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider,
      Provider<GetTransactionalCountriesUseCase> getTransactionalCountriesUseCaseProvider,
      Provider<SaveCountryUseCase> saveCountryUseCaseProvider,
      Provider<SaveCountriesUseCase> saveCountriesUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<GetSplashScreenUseCase> getSplashScreenUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<GetAppPaymentIntegrationUseCase> getAppPaymentIntegrationUseCaseProvider,
      Provider<GetPricesPercentagesUseCase> getPricesPercentagesUseCaseProvider,
      Provider<GetPricesMessageUseCase> getPricesMessageUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider,
      Provider<RestoreCustomerDataUseCase> restoreCustomerDataUseCaseProvider,
      Provider<SaveAppPaymentIntegrationUseCase> saveAppPaymentIntegrationUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Passes the providers straight through; adding or removing a SplashViewModel dependency means
    // changing this parameter list, the constructor, the fields, get and newInstance together, all
    // in the same order.
    return new SplashViewModel_Factory(getStoreCatalogUseCaseProvider, saveLocalCatalogUseCaseProvider, getCurrentCountryUseCaseProvider, getCurrentCountriesUseCaseProvider, getTransactionalCountriesUseCaseProvider, saveCountryUseCaseProvider, saveCountriesUseCaseProvider, doStorefrontAuthUseCaseProvider, getSplashScreenUseCaseProvider, getAppVersionUseCaseProvider, getAppPaymentIntegrationUseCaseProvider, getPricesPercentagesUseCaseProvider, getPricesMessageUseCaseProvider, getCustomerBasketUseCaseProvider, createNewBasketUseCaseProvider, saveBasketIdUseCaseProvider, saveBasketQuantityUseCaseProvider, deleteLocalBasketUseCaseProvider, deleteCustomerBasketUseCaseProvider, getBasketByIdUseCaseProvider, setShippingFromBillingUseCaseProvider, restoreCustomerDataUseCaseProvider, saveAppPaymentIntegrationUseCaseProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, so it needs no factory instance; get
   * delegates here after calling every provider, and other callers can pass concrete objects
   * directly.
   */
  public static SplashViewModel newInstance(GetStoreCatalogUseCase getStoreCatalogUseCase,
      SaveLocalCatalogUseCase saveLocalCatalogUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      GetCurrentCountriesUseCase getCurrentCountriesUseCase,
      GetTransactionalCountriesUseCase getTransactionalCountriesUseCase,
      SaveCountryUseCase saveCountryUseCase, SaveCountriesUseCase saveCountriesUseCase,
      DoStorefrontAuthUseCase doStorefrontAuthUseCase,
      GetSplashScreenUseCase getSplashScreenUseCase, GetAppVersionUseCase getAppVersionUseCase,
      GetAppPaymentIntegrationUseCase getAppPaymentIntegrationUseCase,
      GetPricesPercentagesUseCase getPricesPercentagesUseCase,
      GetPricesMessageUseCase getPricesMessageUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      CreateNewBasketUseCase createNewBasketUseCase, SaveBasketIdUseCase saveBasketIdUseCase,
      SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase,
      DeleteCustomerBasketUseCase deleteCustomerBasketUseCase,
      GetBasketByIdUseCase getBasketByIdUseCase,
      SetShippingFromBillingUseCase setShippingFromBillingUseCase,
      RestoreCustomerDataUseCase restoreCustomerDataUseCase,
      SaveAppPaymentIntegrationUseCase saveAppPaymentIntegrationUseCase,
      CoroutineDispatcher defaultDispatcher) {
    // Forwards its arguments unchanged and in declaration order to the SplashViewModel
    // constructor; nothing here checks for null, so a null argument reaches the constructor as is.
    return new SplashViewModel(getStoreCatalogUseCase, saveLocalCatalogUseCase, getCurrentCountryUseCase, getCurrentCountriesUseCase, getTransactionalCountriesUseCase, saveCountryUseCase, saveCountriesUseCase, doStorefrontAuthUseCase, getSplashScreenUseCase, getAppVersionUseCase, getAppPaymentIntegrationUseCase, getPricesPercentagesUseCase, getPricesMessageUseCase, getCustomerBasketUseCase, createNewBasketUseCase, saveBasketIdUseCase, saveBasketQuantityUseCase, deleteLocalBasketUseCase, deleteCustomerBasketUseCase, getBasketByIdUseCase, setShippingFromBillingUseCase, restoreCustomerDataUseCase, saveAppPaymentIntegrationUseCase, defaultDispatcher);
  }
}
