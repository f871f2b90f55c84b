/*
 * Builds LookbookProductsViewModel instances for Dagger from four providers: basket quantity,
 * products by code, current country and a SavedStateHandle. The constructor and create only store
 * the providers. get resolves all four, in that order, on every call and passes them to
 * newInstance, which forwards them unchanged to the view model constructor.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image.products;

import androidx.lifecycle.SavedStateHandle;

import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookbookProductsViewModel_Factory implements Factory<LookbookProductsViewModel> {
  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  private final Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  /**
   * Supplied through a provider like the use cases, so the handle is only obtained when get runs,
   * not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LookbookProductsViewModel_Factory(
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
    this.getProductsByCodeUseCaseProvider = getProductsByCodeUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LookbookProductsViewModel get() {
    // Argument order matches the constructor. The four types differ, so a mismatched order fails
    // to compile rather than silently swapping values.
    return newInstance(getBasketQuantityUseCaseProvider.get(), getProductsByCodeUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LookbookProductsViewModel_Factory create(
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LookbookProductsViewModel_Factory(getBasketQuantityUseCaseProvider, getProductsByCodeUseCaseProvider, getCurrentCountryUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct entry point for building the view model with given dependencies, skipping every
   * provider.
   */
  public static LookbookProductsViewModel newInstance(
      GetBasketQuantityUseCase getBasketQuantityUseCase,
      GetProductsByCodeUseCase getProductsByCodeUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase, SavedStateHandle savedStateHandle) {
    return new LookbookProductsViewModel(getBasketQuantityUseCase, getProductsByCodeUseCase, getCurrentCountryUseCase, savedStateHandle);
  }
}
