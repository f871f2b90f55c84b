/*
 * Builds DashboardViewModel instances for Dagger by holding one Provider for each use case the
 * view model needs, and resolving those providers only when an instance is asked for. The
 * constructor and the static create method just store the sixteen providers. get pulls one value
 * from each provider in a fixed order and hands them to newInstance, which calls the
 * DashboardViewModel constructor directly. newInstance can also be called on its own with
 * ready-made use cases, which skips the providers entirely. The only state kept between calls is
 * the stored providers.
 */
package com.calrebex.parfois.ui.dashboard;

import com.calrebex.parfois.data.usecases.account.DisableNotificationsUseCase;
import com.calrebex.parfois.data.usecases.account.EnableNotificationsUseCase;
import com.calrebex.parfois.data.usecases.account.GetInvoiceURLUseCase;
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase;
import com.calrebex.parfois.data.usecases.account.HasNotificationsActiveUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.home.SetUpUsercentricsUseCase;
import com.calrebex.parfois.data.usecases.shop.AddCustomerWishListProductUseCase;
import com.calrebex.parfois.data.usecases.shop.CreateCustomerWishListUseCase;
import com.calrebex.parfois.data.usecases.shop.DeleteCustomerWishListProductUseCase;
import com.calrebex.parfois.data.usecases.shop.GetCustomerWishListUseCase;
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase;
import com.calrebex.parfois.data.usecases.shop.GetLocalRecentlyProductsUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase;
import com.calrebex.parfois.data.usecases.shop.SaveLocalRecentlyProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a holder of this object can ask for a DashboardViewModel as many
 * times as it likes, and every request goes through get.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Nothing here resolves a provider
   * early, so a dependency that cannot be built fails only when get runs, not when the factory is
   * made.
   */
  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  private final Provider<GetCustomerWishListUseCase> getCustomerWishListUseCaseProvider;

  private final Provider<CreateCustomerWishListUseCase> createCustomerWishListUseCaseProvider;

  private final Provider<AddCustomerWishListProductUseCase> addCustomerWishListProductUseCaseProvider;

  private final Provider<DeleteCustomerWishListProductUseCase> deleteCustomerWishListProductUseCaseProvider;

  private final Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider;

  private final Provider<GetLocalRecentlyProductsUseCase> getLocalRecentlyProductsUseCaseProvider;

  private final Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider;

  private final Provider<SaveLocalRecentlyProductUseCase> saveLocalRecentlyProductUseCaseProvider;

  private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

  private final Provider<GetInvoiceURLUseCase> getInvoiceURLUseCaseProvider;

  private final Provider<EnableNotificationsUseCase> enableNotificationsUseCaseProvider;

  private final Provider<DisableNotificationsUseCase> disableNotificationsUseCaseProvider;

  private final Provider<HasNotificationsActiveUseCase> hasNotificationsActiveUseCaseProvider;

  private final Provider<SetUpUsercentricsUseCase> setUpUsercentricsUseCaseProvider;

  /**
   * The parameters come in the same order as the DashboardViewModel constructor's, and create, get
   * and newInstance keep that order. Adding a use case means adding it at the same position in the
   * fields, this constructor, create, get and newInstance.
   */
  public DashboardViewModel_Factory(
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetCustomerWishListUseCase> getCustomerWishListUseCaseProvider,
      Provider<CreateCustomerWishListUseCase> createCustomerWishListUseCaseProvider,
      Provider<AddCustomerWishListProductUseCase> addCustomerWishListProductUseCaseProvider,
      Provider<DeleteCustomerWishListProductUseCase> deleteCustomerWishListProductUseCaseProvider,
      Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider,
      Provider<GetLocalRecentlyProductsUseCase> getLocalRecentlyProductsUseCaseProvider,
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
      Provider<SaveLocalRecentlyProductUseCase> saveLocalRecentlyProductUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider,
      Provider<GetInvoiceURLUseCase> getInvoiceURLUseCaseProvider,
      Provider<EnableNotificationsUseCase> enableNotificationsUseCaseProvider,
      Provider<DisableNotificationsUseCase> disableNotificationsUseCaseProvider,
      Provider<HasNotificationsActiveUseCase> hasNotificationsActiveUseCaseProvider,
      Provider<SetUpUsercentricsUseCase> setUpUsercentricsUseCaseProvider) {
    // The providers are stored as given with no null check. A null provider shows up only as a
    // NullPointerException when get calls it.
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
    this.getCustomerWishListUseCaseProvider = getCustomerWishListUseCaseProvider;
    this.createCustomerWishListUseCaseProvider = createCustomerWishListUseCaseProvider;
    this.addCustomerWishListProductUseCaseProvider = addCustomerWishListProductUseCaseProvider;
    this.deleteCustomerWishListProductUseCaseProvider = deleteCustomerWishListProductUseCaseProvider;
    this.localCatalogUseCaseProvider = localCatalogUseCaseProvider;
    this.getLocalRecentlyProductsUseCaseProvider = getLocalRecentlyProductsUseCaseProvider;
    this.getProductsByCodeUseCaseProvider = getProductsByCodeUseCaseProvider;
    this.saveLocalRecentlyProductUseCaseProvider = saveLocalRecentlyProductUseCaseProvider;
    this.getWebUrlUseCaseProvider = getWebUrlUseCaseProvider;
    this.getInvoiceURLUseCaseProvider = getInvoiceURLUseCaseProvider;
    this.enableNotificationsUseCaseProvider = enableNotificationsUseCaseProvider;
    this.disableNotificationsUseCaseProvider = disableNotificationsUseCaseProvider;
    this.hasNotificationsActiveUseCaseProvider = hasNotificationsActiveUseCaseProvider;
    this.setUpUsercentricsUseCaseProvider = setUpUsercentricsUseCaseProvider;
  }

  /**
   * Every call invokes get on all sixteen providers, left to right as written, and then builds a
   * new view model. Whether the use cases themselves are new or shared depends on how each
   * provider is bound, which this class does not decide. If any provider throws, no view model is
   * built and the exception reaches the caller unchanged.
   */
  @Override
  public DashboardViewModel get() {
    return newInstance(getBasketQuantityUseCaseProvider.get(), getSessionActiveUseCaseProvider.get(), getCustomerWishListUseCaseProvider.get(), createCustomerWishListUseCaseProvider.get(), addCustomerWishListProductUseCaseProvider.get(), deleteCustomerWishListProductUseCaseProvider.get(), localCatalogUseCaseProvider.get(), getLocalRecentlyProductsUseCaseProvider.get(), getProductsByCodeUseCaseProvider.get(), saveLocalRecentlyProductUseCaseProvider.get(), getWebUrlUseCaseProvider.get(), getInvoiceURLUseCaseProvider.get(), enableNotificationsUseCaseProvider.get(), disableNotificationsUseCaseProvider.get(), hasNotificationsActiveUseCaseProvider.get(), setUpUsercentricsUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and resolves nothing, because the providers are only stored.
   * Calling create therefore stays cheap even when the use cases behind the providers are costly
   * to build.
   */
  public static DashboardViewModel_Factory create(
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetCustomerWishListUseCase> getCustomerWishListUseCaseProvider,
      Provider<CreateCustomerWishListUseCase> createCustomerWishListUseCaseProvider,
      Provider<AddCustomerWishListProductUseCase> addCustomerWishListProductUseCaseProvider,
      Provider<DeleteCustomerWishListProductUseCase> deleteCustomerWishListProductUseCaseProvider,
      Provider<GetLocalCatalogUseCase> localCatalogUseCaseProvider,
      Provider<GetLocalRecentlyProductsUseCase> getLocalRecentlyProductsUseCaseProvider,
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
      Provider<SaveLocalRecentlyProductUseCase> saveLocalRecentlyProductUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider,
      Provider<GetInvoiceURLUseCase> getInvoiceURLUseCaseProvider,
      Provider<EnableNotificationsUseCase> enableNotificationsUseCaseProvider,
      Provider<DisableNotificationsUseCase> disableNotificationsUseCaseProvider,
      Provider<HasNotificationsActiveUseCase> hasNotificationsActiveUseCaseProvider,
      Provider<SetUpUsercentricsUseCase> setUpUsercentricsUseCaseProvider) {
    // Passes the providers through unchanged and in the same order. Each call makes a separate
    // factory, so a caller that wants one shared factory has to keep the returned object.
    return new DashboardViewModel_Factory(getBasketQuantityUseCaseProvider, getSessionActiveUseCaseProvider, getCustomerWishListUseCaseProvider, createCustomerWishListUseCaseProvider, addCustomerWishListProductUseCaseProvider, deleteCustomerWishListProductUseCaseProvider, localCatalogUseCaseProvider, getLocalRecentlyProductsUseCaseProvider, getProductsByCodeUseCaseProvider, saveLocalRecentlyProductUseCaseProvider, getWebUrlUseCaseProvider, getInvoiceURLUseCaseProvider, enableNotificationsUseCaseProvider, disableNotificationsUseCaseProvider, hasNotificationsActiveUseCaseProvider, setUpUsercentricsUseCaseProvider);
  }

  /**
   * Builds a view model from use cases that are already resolved, with no Provider involved. Code
   * that holds concrete instances can use it to construct one directly. get is a thin wrapper that
   * resolves the providers and then delegates here.
   */
  public static DashboardViewModel newInstance(GetBasketQuantityUseCase getBasketQuantityUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase,
      GetCustomerWishListUseCase getCustomerWishListUseCase,
      CreateCustomerWishListUseCase createCustomerWishListUseCase,
      AddCustomerWishListProductUseCase addCustomerWishListProductUseCase,
      DeleteCustomerWishListProductUseCase deleteCustomerWishListProductUseCase,
      GetLocalCatalogUseCase localCatalogUseCase,
      GetLocalRecentlyProductsUseCase getLocalRecentlyProductsUseCase,
      GetProductsByCodeUseCase getProductsByCodeUseCase,
      SaveLocalRecentlyProductUseCase saveLocalRecentlyProductUseCase,
      GetWebUrlUseCase getWebUrlUseCase, GetInvoiceURLUseCase getInvoiceURLUseCase,
      EnableNotificationsUseCase enableNotificationsUseCase,
      DisableNotificationsUseCase disableNotificationsUseCase,
      HasNotificationsActiveUseCase hasNotificationsActiveUseCase,
      SetUpUsercentricsUseCase setUpUsercentricsUseCase) {
    // The arguments are passed by position, so the order of this call must match the
    // DashboardViewModel constructor exactly. Any reordering there has to be mirrored here and in
    // get.
    return new DashboardViewModel(getBasketQuantityUseCase, getSessionActiveUseCase, getCustomerWishListUseCase, createCustomerWishListUseCase, addCustomerWishListProductUseCase, deleteCustomerWishListProductUseCase, localCatalogUseCase, getLocalRecentlyProductsUseCase, getProductsByCodeUseCase, saveLocalRecentlyProductUseCase, getWebUrlUseCase, getInvoiceURLUseCase, enableNotificationsUseCase, disableNotificationsUseCase, hasNotificationsActiveUseCase, setUpUsercentricsUseCase);
  }
}
