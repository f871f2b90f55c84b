/*
 * Builds RecentlyViewModel instances for Dagger from two use-case providers: the factory holds the
 * providers, and each get pulls a current-country use case and a session-active use case from them
 * and passes both to the view model constructor through newInstance.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.recently;

import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyViewModel_Factory implements Factory<RecentlyViewModel> {
  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  public RecentlyViewModel_Factory(
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
  }

  @Override
  public RecentlyViewModel get() {
    // Both providers are queried on every call, country first and then session, so each view model
    // receives whatever instances the providers' scoping yields at that moment.
    return newInstance(getCurrentCountryUseCaseProvider.get(), getSessionActiveUseCaseProvider.get());
  }

  public static RecentlyViewModel_Factory create(
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    return new RecentlyViewModel_Factory(getCurrentCountryUseCaseProvider, getSessionActiveUseCaseProvider);
  }

  /**
   * Static entry point lets callers that already hold both use cases build the view model without
   * a factory; argument order matches the RecentlyViewModel constructor.
   */
  public static RecentlyViewModel newInstance(GetCurrentCountryUseCase getCurrentCountryUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase) {
    return new RecentlyViewModel(getCurrentCountryUseCase, getSessionActiveUseCase);
  }
}
