/*
 * Builds LookbookViewModel instances for Dagger. The constructor and create only store a
 * GetLookbooksUseCase provider. get resolves that provider on every call and passes the result to
 * newInstance, which calls the view model constructor.
 */
package com.calrebex.parfois.ui.dashboard.lookbook;

import com.calrebex.parfois.data.usecases.lookbook.GetLookbooksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookbookViewModel_Factory implements Factory<LookbookViewModel> {
  private final Provider<GetLookbooksUseCase> getLookbooksUseCaseProvider;

  public LookbookViewModel_Factory(Provider<GetLookbooksUseCase> getLookbooksUseCaseProvider) {
    this.getLookbooksUseCaseProvider = getLookbooksUseCaseProvider;
  }

  @Override
  public LookbookViewModel get() {
    // Each call yields a new view model, since newInstance always uses the constructor.
    return newInstance(getLookbooksUseCaseProvider.get());
  }

  public static LookbookViewModel_Factory create(
      Provider<GetLookbooksUseCase> getLookbooksUseCaseProvider) {
    return new LookbookViewModel_Factory(getLookbooksUseCaseProvider);
  }

  /**
   * Usable without a provider when a ready-made use case is at hand.
   */
  public static LookbookViewModel newInstance(GetLookbooksUseCase getLookbooksUseCase) {
    return new LookbookViewModel(getLookbooksUseCase);
  }
}
