/*
 * Builds SearchViewModel instances for Dagger from five use-case providers held in final fields.
 * The constructor and the static create only store the providers, and no use case is fetched until
 * get is called. get then pulls one value from each provider and passes them to newInstance, which
 * is the single place that calls the SearchViewModel constructor.
 */
package com.calrebex.parfois.ui.dashboard.search;

import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlsUseCase;
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * The five provider fields are set once in the constructor and never reassigned, so every get
   * call reads from the same providers.
   */
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  private final Provider<GetVimeoUrlsUseCase> getVimeoUrlsUseCaseProvider;

  public SearchViewModel_Factory(Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetVimeoUrlsUseCase> getVimeoUrlsUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.localCatalogUseCaseProvider = localCatalogUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
    this.getVimeoUrlsUseCaseProvider = getVimeoUrlsUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, with
    // getProductsUseCaseProvider first and getVimeoUrlsUseCaseProvider last. If one provider
    // throws, the providers after it are never asked and no view model is built.
    return newInstance(getProductsUseCaseProvider.get(), localCatalogUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getSessionActiveUseCaseProvider.get(), getVimeoUrlsUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Parameter order matters: two providers of different use
   * cases passed in swapped positions would not compile, but reordering the arguments of
   * newInstance below must follow the view model's constructor exactly.
   */
  public static SearchViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetVimeoUrlsUseCase> getVimeoUrlsUseCaseProvider) {
    return new SearchViewModel_Factory(getProductsUseCaseProvider, localCatalogUseCaseProvider, getCurrentCountryUseCaseProvider, getSessionActiveUseCaseProvider, getVimeoUrlsUseCaseProvider);
  }

  /**
   * Takes ready use cases rather than providers, so code that already holds the values can build
   * the view model without going through get. The argument order must match the SearchViewModel
   * constructor.
   */
  public static SearchViewModel newInstance(GetProductsUseCase getProductsUseCase,
      GetLocalCatalogUseCase localCatalogUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase, GetVimeoUrlsUseCase getVimeoUrlsUseCase) {
    return new SearchViewModel(getProductsUseCase, localCatalogUseCase, getCurrentCountryUseCase, getSessionActiveUseCase, getVimeoUrlsUseCase);
  }
}
