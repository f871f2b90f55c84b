/*
 * Builds OnlineOrdersViewModel instances for Dagger from three use-case providers. The constructor
 * only stores the providers. Each get() call pulls one value from each provider and passes the
 * three values to newInstance, which calls the view model constructor. create is a static shortcut
 * for the constructor, and newInstance can be called directly when the three use cases are already
 * at hand.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders;

import com.calrebex.parfois.data.usecases.account.GetOnlineOrderDetailsUseCase;
import com.calrebex.parfois.data.usecases.account.GetOnlineOrdersUseCase;
import com.calrebex.parfois.data.usecases.account.GetProductsGenericUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrdersViewModel_Factory implements Factory<OnlineOrdersViewModel> {
  private final Provider<GetOnlineOrdersUseCase> getOnlineOrdersUseCaseProvider;

  private final Provider<GetOnlineOrderDetailsUseCase> getOnlineOrderDetailsUseCaseProvider;

  private final Provider<GetProductsGenericUseCase> getProductsGenericUseCaseProvider;

  public OnlineOrdersViewModel_Factory(
      Provider<GetOnlineOrdersUseCase> getOnlineOrdersUseCaseProvider,
      Provider<GetOnlineOrderDetailsUseCase> getOnlineOrderDetailsUseCaseProvider,
      Provider<GetProductsGenericUseCase> getProductsGenericUseCaseProvider) {
    this.getOnlineOrdersUseCaseProvider = getOnlineOrdersUseCaseProvider;
    this.getOnlineOrderDetailsUseCaseProvider = getOnlineOrderDetailsUseCaseProvider;
    this.getProductsGenericUseCaseProvider = getProductsGenericUseCaseProvider;
  }

  @Override
  public OnlineOrdersViewModel get() {
    // Providers are read in constructor-argument order on every call, so each get() returns a new
    // view model. Whether the use cases are shared between view models depends on how each
    // provider is scoped.
    return newInstance(getOnlineOrdersUseCaseProvider.get(), getOnlineOrderDetailsUseCaseProvider.get(), getProductsGenericUseCaseProvider.get());
  }

  public static OnlineOrdersViewModel_Factory create(
      Provider<GetOnlineOrdersUseCase> getOnlineOrdersUseCaseProvider,
      Provider<GetOnlineOrderDetailsUseCase> getOnlineOrderDetailsUseCaseProvider,
      Provider<GetProductsGenericUseCase> getProductsGenericUseCaseProvider) {
    return new OnlineOrdersViewModel_Factory(getOnlineOrdersUseCaseProvider, getOnlineOrderDetailsUseCaseProvider, getProductsGenericUseCaseProvider);
  }

  /**
   * Argument order must match the OnlineOrdersViewModel constructor, and any change there needs
   * the same change here and in get().
   */
  public static OnlineOrdersViewModel newInstance(
      GetOnlineOrdersUseCase getOnlineOrdersUseCase,
      GetOnlineOrderDetailsUseCase getOnlineOrderDetailsUseCase,
      GetProductsGenericUseCase getProductsGenericUseCase) {
    return new OnlineOrdersViewModel(getOnlineOrdersUseCase, getOnlineOrderDetailsUseCase, getProductsGenericUseCase);
  }
}
