/*
 * Builds ProductViewPagerViewModel instances from five injected providers. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider in a fixed order and hands them to newInstance, which calls the view
 * model's constructor by position. newInstance can also be called directly when the five use cases
 * are already at hand, which skips the providers.
 */
package com.calrebex.parfois.ui.dashboard.shop.product;

import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewPagerViewModel_Factory implements Factory<ProductViewPagerViewModel> {
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  private final Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  /**
   * Despite its name, this field is typed for IsSessionActiveUseCase, and its value is the fifth
   * and last constructor argument.
   */
  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no use case.
   */
  public ProductViewPagerViewModel_Factory(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
    this.getCurrencySymbolUseCaseProvider = getCurrencySymbolUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
  }

  @Override
  public ProductViewPagerViewModel get() {
    // Each call creates a new view model. The five providers are queried left to right, so if one
    // throws, the ones after it are never called. Whether repeated calls share use case instances
    // depends on how each provider is bound.
    return newInstance(getProductsUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get(), getCurrencySymbolUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getSessionActiveUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static ProductViewPagerViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    return new ProductViewPagerViewModel_Factory(getProductsUseCaseProvider, getBasketQuantityUseCaseProvider, getCurrencySymbolUseCaseProvider, getCurrentCountryUseCaseProvider, getSessionActiveUseCaseProvider);
  }

  /**
   * Values are passed to the ProductViewPagerViewModel constructor by position, so this parameter
   * order must match that constructor.
   */
  public static ProductViewPagerViewModel newInstance(GetProductsUseCase getProductsUseCase,
      GetBasketQuantityUseCase getBasketQuantityUseCase,
      GetCurrencySymbolUseCase getCurrencySymbolUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase) {
    return new ProductViewPagerViewModel(getProductsUseCase, getBasketQuantityUseCase, getCurrencySymbolUseCase, getCurrentCountryUseCase, getSessionActiveUseCase);
  }
}
