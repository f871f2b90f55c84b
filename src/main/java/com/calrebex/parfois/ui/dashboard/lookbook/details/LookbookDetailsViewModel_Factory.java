/*
 * Builds LookbookDetailsViewModel instances for Dagger from two use-case providers. The
 * constructor and create only store the providers. get resolves the lookbooks provider first and
 * the basket-quantity provider second, on every call. It passes both to newInstance in the order
 * the view model constructor takes them.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details;

import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.lookbook.GetLookbooksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookbookDetailsViewModel_Factory implements Factory<LookbookDetailsViewModel> {
  private final Provider<GetLookbooksUseCase> getLookbooksUseCaseProvider;

  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  public LookbookDetailsViewModel_Factory(
      Provider<GetLookbooksUseCase> getLookbooksUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider) {
    this.getLookbooksUseCaseProvider = getLookbooksUseCaseProvider;
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
  }

  @Override
  public LookbookDetailsViewModel get() {
    // Both providers are asked again on each call, so sharing of use-case instances depends on
    // their scopes, not on this factory.
    return newInstance(getLookbooksUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get());
  }

  public static LookbookDetailsViewModel_Factory create(
      Provider<GetLookbooksUseCase> getLookbooksUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider) {
    return new LookbookDetailsViewModel_Factory(getLookbooksUseCaseProvider, getBasketQuantityUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly with ready-made use cases, bypassing the providers.
   */
  public static LookbookDetailsViewModel newInstance(GetLookbooksUseCase getLookbooksUseCase,
      GetBasketQuantityUseCase getBasketQuantityUseCase) {
    return new LookbookDetailsViewModel(getLookbooksUseCase, getBasketQuantityUseCase);
  }
}
