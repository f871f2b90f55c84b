/*
 * Builds HomeViewModel instances from six use-case providers. The constructor or create() only
 * stores the providers. Each get() pulls one value from every provider and passes them to
 * newInstance. newInstance calls the HomeViewModel constructor with the layout, video URL, local
 * catalog, country, data-active and session use cases, in that order. Callers may also invoke
 * newInstance directly with instances they already hold, bypassing the providers.
 */
package com.calrebex.parfois.ui.dashboard.shop.home;

import com.calrebex.parfois.data.usecases.account.HasDataActiveUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.home.GetHomeLayoutUseCase;
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlUseCase;
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetHomeLayoutUseCase> getHomeLayoutUseCaseProvider;

  private final Provider<GetVimeoUrlUseCase> getVimeoUrlUseCaseProvider;

  private final Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider;

  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  /**
   * Stores the six providers only; nothing is resolved at construction time, so building the
   * factory never triggers use-case creation.
   */
  public HomeViewModel_Factory(Provider<GetHomeLayoutUseCase> getHomeLayoutUseCaseProvider,
      Provider<GetVimeoUrlUseCase> getVimeoUrlUseCaseProvider,
      Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    this.getHomeLayoutUseCaseProvider = getHomeLayoutUseCaseProvider;
    this.getVimeoUrlUseCaseProvider = getVimeoUrlUseCaseProvider;
    this.localCatalogUseCaseProvider = localCatalogUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.hasDataActiveUseCaseProvider = hasDataActiveUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are queried on every call, so each view model gets whatever instances the
    // providers' scopes yield. Arguments are evaluated left to right, so a provider that throws
    // stops creation before any later provider is queried or the constructor runs.
    return newInstance(getHomeLayoutUseCaseProvider.get(), getVimeoUrlUseCaseProvider.get(), localCatalogUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), hasDataActiveUseCaseProvider.get(), getSessionActiveUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor. It wraps the same six providers and resolves nothing
   * until get() is called.
   */
  public static HomeViewModel_Factory create(
      Provider<GetHomeLayoutUseCase> getHomeLayoutUseCaseProvider,
      Provider<GetVimeoUrlUseCase> getVimeoUrlUseCaseProvider,
      Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    return new HomeViewModel_Factory(getHomeLayoutUseCaseProvider, getVimeoUrlUseCaseProvider, localCatalogUseCaseProvider, getCurrentCountryUseCaseProvider, hasDataActiveUseCaseProvider, getSessionActiveUseCaseProvider);
  }

  /**
   * Hands its six arguments straight to the HomeViewModel constructor with no null checks of its
   * own, so any null reaches the view model unchanged.
   */
  public static HomeViewModel newInstance(GetHomeLayoutUseCase getHomeLayoutUseCase,
      GetVimeoUrlUseCase getVimeoUrlUseCase, GetLocalCatalogUseCase localCatalogUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      HasDataActiveUseCase hasDataActiveUseCase, IsSessionActiveUseCase getSessionActiveUseCase) {
    return new HomeViewModel(getHomeLayoutUseCase, getVimeoUrlUseCase, localCatalogUseCase, getCurrentCountryUseCase, hasDataActiveUseCase, getSessionActiveUseCase);
  }
}
