/*
 * Builds WebViewViewModel instances for Dagger from five providers covering basket quantity, local
 * basket deletion, online order updates and the current country. The constructor and create only
 * store the providers. Each get call resolves all five providers and passes them through
 * newInstance to the WebViewViewModel constructor in one fixed order.
 */
package com.calrebex.parfois.ui.dashboard.account.webview;

import com.calrebex.parfois.data.usecases.account.UpdateOnlineOrderUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<UpdateOnlineOrderUseCase> updateOnlineOrderUseCaseProvider;

  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  /**
   * The order here must match create, get and newInstance. The five type arguments all differ, so
   * a swap shows up as a type mismatch.
   */
  public WebViewViewModel_Factory(Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<UpdateOnlineOrderUseCase> updateOnlineOrderUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider) {
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
    this.updateOnlineOrderUseCaseProvider = updateOnlineOrderUseCaseProvider;
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Asks every provider on each call; whether use case instances are shared across view models
    // depends on each binding's scope.
    return newInstance(saveBasketQuantityUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), updateOnlineOrderUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; returns a new factory that holds the given providers.
   */
  public static WebViewViewModel_Factory create(
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<UpdateOnlineOrderUseCase> updateOnlineOrderUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider) {
    return new WebViewViewModel_Factory(saveBasketQuantityUseCaseProvider, deleteLocalBasketUseCaseProvider, updateOnlineOrderUseCaseProvider, getBasketQuantityUseCaseProvider, getCurrentCountryUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases, skipping the providers. The argument
   * types are distinct, so a wrong order does not compile.
   */
  public static WebViewViewModel newInstance(SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase,
      UpdateOnlineOrderUseCase updateOnlineOrderUseCase,
      GetBasketQuantityUseCase getBasketQuantityUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase) {
    return new WebViewViewModel(saveBasketQuantityUseCase, deleteLocalBasketUseCase, updateOnlineOrderUseCase, getBasketQuantityUseCase, getCurrentCountryUseCase);
  }
}
