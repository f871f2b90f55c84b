/*
 * Builds CatalogViewModel instances for Dagger from six use-case providers kept in final fields.
 * Construction, whether direct or through create, only stores the providers. Each get call pulls
 * one value from every provider and forwards them to newInstance, the only place that invokes the
 * CatalogViewModel constructor. Nothing is cached here, so reuse of a use case depends entirely on
 * what each provider returns.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog;

import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlsUseCase;
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  /**
   * All six provider fields are assigned once in the constructor and never changed, so every get
   * call reads from the same set of providers.
   */
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  private final Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  private final Provider<GetVimeoUrlsUseCase> getVimeoUrlsUseCaseProvider;

  public CatalogViewModel_Factory(Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetVimeoUrlsUseCase> getVimeoUrlsUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
    this.getCurrencySymbolUseCaseProvider = getCurrencySymbolUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
    this.getVimeoUrlsUseCaseProvider = getVimeoUrlsUseCaseProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order: products,
    // basket quantity, currency symbol, current country, session, then
    // getVimeoUrlsUseCaseProvider. An exception from any provider stops the later ones from being
    // asked and no view model is returned.
    return newInstance(getProductsUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get(), getCurrencySymbolUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getSessionActiveUseCaseProvider.get(), getVimeoUrlsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Keep its six parameters in the same order as
   * the fields so that each provider lands in the matching slot.
   */
  public static CatalogViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetVimeoUrlsUseCase> getVimeoUrlsUseCaseProvider) {
    return new CatalogViewModel_Factory(getProductsUseCaseProvider, getBasketQuantityUseCaseProvider, getCurrencySymbolUseCaseProvider, getCurrentCountryUseCaseProvider, getSessionActiveUseCaseProvider, getVimeoUrlsUseCaseProvider);
  }

  /**
   * Accepts already-resolved use cases, letting callers that hold them build a CatalogViewModel
   * without providers. The argument order has to match the CatalogViewModel constructor, since it
   * forwards the values one to one.
   */
  public static CatalogViewModel newInstance(GetProductsUseCase getProductsUseCase,
      GetBasketQuantityUseCase getBasketQuantityUseCase,
      GetCurrencySymbolUseCase getCurrencySymbolUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase, GetVimeoUrlsUseCase getVimeoUrlsUseCase) {
    return new CatalogViewModel(getProductsUseCase, getBasketQuantityUseCase, getCurrencySymbolUseCase, getCurrentCountryUseCase, getSessionActiveUseCase, getVimeoUrlsUseCase);
  }
}
