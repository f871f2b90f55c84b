/*
 * Builds ConfirmationViewModel instances for Dagger from eight use-case providers. The constructor
 * and create only store the providers. get resolves each provider once per call and hands the
 * eight results to newInstance, which calls the view model constructor. Arguments are positional,
 * and their order is the same in the constructor, create, get and newInstance. That order has to
 * match ConfirmationViewModel's constructor.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation;

import com.calrebex.parfois.data.usecases.account.GetCustomerNameUseCase;
import com.calrebex.parfois.data.usecases.account.GetOnlineOrderDetailsUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  /**
   * Each field holds a Provider rather than a use case, so nothing is resolved until get runs. The
   * eight fields are final and are assigned once in the constructor.
   */
  private final Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider;

  private final Provider<GetCustomerNameUseCase> getCustomerNameUseCaseProvider;

  private final Provider<GetOnlineOrderDetailsUseCase> getOnlineOrderDetailsUseCaseProvider;

  private final Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider;

  /**
   * This name has no get prefix, unlike its neighbours, because it follows the parameter name
   * localCatalogUseCase. Dagger wires by type, so the name only needs to be consistent within this
   * class.
   */
  private final Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  /**
   * Stores references only and calls no provider, so building the factory never builds a use case.
   */
  public ConfirmationViewModel_Factory(
      Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<GetCustomerNameUseCase> getCustomerNameUseCaseProvider,
      Provider<GetOnlineOrderDetailsUseCase> getOnlineOrderDetailsUseCaseProvider,
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider) {
    this.isSessionActiveUseCaseProvider = isSessionActiveUseCaseProvider;
    this.getCustomerNameUseCaseProvider = getCustomerNameUseCaseProvider;
    this.getOnlineOrderDetailsUseCaseProvider = getOnlineOrderDetailsUseCaseProvider;
    this.getProductsDetailByCodeUseCaseProvider = getProductsDetailByCodeUseCaseProvider;
    this.localCatalogUseCaseProvider = localCatalogUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // Calls each provider once per call, left to right in field order. Each new view model
    // receives whatever the providers return at that moment: fresh instances for unscoped bindings
    // and shared ones for scoped bindings. A provider that throws ends the call before any view
    // model is created.
    return newInstance(isSessionActiveUseCaseProvider.get(), getCustomerNameUseCaseProvider.get(), getOnlineOrderDetailsUseCaseProvider.get(), getProductsDetailByCodeUseCaseProvider.get(), localCatalogUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get());
  }

  /**
   * Static creator equivalent to the public constructor. Like it, it leaves all provider calls to
   * get.
   */
  public static ConfirmationViewModel_Factory create(
      Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<GetCustomerNameUseCase> getCustomerNameUseCaseProvider,
      Provider<GetOnlineOrderDetailsUseCase> getOnlineOrderDetailsUseCaseProvider,
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider) {
    return new ConfirmationViewModel_Factory(isSessionActiveUseCaseProvider, getCustomerNameUseCaseProvider, getOnlineOrderDetailsUseCaseProvider, getProductsDetailByCodeUseCaseProvider, localCatalogUseCaseProvider, deleteLocalBasketUseCaseProvider, saveBasketQuantityUseCaseProvider, getCurrentCountryUseCaseProvider);
  }

  /**
   * Builds a view model from use cases that are already resolved, so callers holding the eight
   * instances need no providers. get also funnels through here, which keeps a single construction
   * path.
   */
  public static ConfirmationViewModel newInstance(
      IsSessionActiveUseCase isSessionActiveUseCase,
      GetCustomerNameUseCase getCustomerNameUseCase,
      GetOnlineOrderDetailsUseCase getOnlineOrderDetailsUseCase,
      GetProductsDetailByCodeUseCase getProductsDetailByCodeUseCase,
      GetLocalCatalogUseCase localCatalogUseCase, DeleteLocalBasketUseCase deleteLocalBasketUseCase,
      SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase) {
    // The arguments are passed in the order received, and that order must track
    // ConfirmationViewModel's constructor signature.
    return new ConfirmationViewModel(isSessionActiveUseCase, getCustomerNameUseCase, getOnlineOrderDetailsUseCase, getProductsDetailByCodeUseCase, localCatalogUseCase, deleteLocalBasketUseCase, saveBasketQuantityUseCase, getCurrentCountryUseCase);
  }
}
