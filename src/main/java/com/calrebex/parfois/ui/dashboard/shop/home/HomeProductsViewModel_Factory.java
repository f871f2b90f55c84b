/*
 * Builds HomeProductsViewModel instances for the dependency graph. The constructor or create()
 * only stores three providers. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor with the products, country and session use
 * cases in that order. newInstance also lets callers build the view model from instances they
 * already hold.
 */
package com.calrebex.parfois.ui.dashboard.shop.home;

import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeProductsViewModel_Factory implements Factory<HomeProductsViewModel> {
  private final Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() is called.
   */
  public HomeProductsViewModel_Factory(
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    this.getProductsByCodeUseCaseProvider = getProductsByCodeUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
  }

  @Override
  public HomeProductsViewModel get() {
    // Arguments are evaluated left to right, so if a provider throws, the later providers are not
    // queried and no view model is built.
    return newInstance(getProductsByCodeUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getSessionActiveUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor, wrapping the same three providers without resolving
   * them.
   */
  public static HomeProductsViewModel_Factory create(
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    return new HomeProductsViewModel_Factory(getProductsByCodeUseCaseProvider, getCurrentCountryUseCaseProvider, getSessionActiveUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks of its own.
   */
  public static HomeProductsViewModel newInstance(
      GetProductsByCodeUseCase getProductsByCodeUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase) {
    return new HomeProductsViewModel(getProductsByCodeUseCase, getCurrentCountryUseCase, getSessionActiveUseCase);
  }
}
