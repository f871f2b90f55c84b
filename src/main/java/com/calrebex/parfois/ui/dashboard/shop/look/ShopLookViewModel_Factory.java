/*
 * Builds ShopLookViewModel instances for Dagger from fifteen use-case providers that cover product
 * lookup, basket handling, country, web URL, data and session checks. The constructor and create
 * only store the providers, and nothing is resolved until get() runs. Each get() pulls one object
 * from every provider and hands them to newInstance, which calls the ShopLookViewModel
 * constructor, so every call yields a new view model. newInstance can also be called directly with
 * use cases that are already built, bypassing the providers.
 */
package com.calrebex.parfois.ui.dashboard.shop.look;

import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase;
import com.calrebex.parfois.data.usecases.account.HasDataActiveUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.basket.AddItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductDetailByCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopLookViewModel_Factory implements Factory<ShopLookViewModel> {
  /**
   * Each field holds a provider, not a use case, so its dependency is fetched on every get() call.
   * Whether that is a fresh object or a shared one depends on how the provider is bound.
   */
  private final Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider;

  private final Provider<GetProductDetailByCodeUseCase> getProductDetailByCodeUseCaseProvider;

  private final Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider;

  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

  private final Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider;

  /**
   * Holds the IsSessionActiveUseCase provider under the getSessionActive name; it fills the
   * fifteenth and last view model argument.
   */
  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  /**
   * Stores the fifteen providers without calling any of them, so building the factory constructs
   * no use case. The parameter order matches create and newInstance.
   */
  public ShopLookViewModel_Factory(
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<GetProductDetailByCodeUseCase> getProductDetailByCodeUseCaseProvider,
      Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider,
      Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    // These are plain assignments with no null check, so a null provider only surfaces later, when
    // get() dereferences it.
    this.getProductsDetailByCodeUseCaseProvider = getProductsDetailByCodeUseCaseProvider;
    this.getProductDetailByCodeUseCaseProvider = getProductDetailByCodeUseCaseProvider;
    this.addItemToBasketUseCaseProvider = addItemToBasketUseCaseProvider;
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
    this.deleteCustomerBasketUseCaseProvider = deleteCustomerBasketUseCaseProvider;
    this.getBasketByIdUseCaseProvider = getBasketByIdUseCaseProvider;
    this.getWebUrlUseCaseProvider = getWebUrlUseCaseProvider;
    this.hasDataActiveUseCaseProvider = hasDataActiveUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
  }

  /**
   * Resolves every provider once, left to right in constructor-parameter order, and returns a new
   * ShopLookViewModel. If any provider's get() throws, no view model is built and the exception
   * propagates to the caller.
   */
  @Override
  public ShopLookViewModel get() {
    // Argument positions must line up with newInstance's parameters: for example, the thirteenth
    // provider supplies GetWebUrlUseCase and the fifteenth supplies IsSessionActiveUseCase.
    return newInstance(getProductsDetailByCodeUseCaseProvider.get(), getProductDetailByCodeUseCaseProvider.get(), addItemToBasketUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), getWebUrlUseCaseProvider.get(), hasDataActiveUseCaseProvider.get(), getSessionActiveUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call rather than a
   * shared one, unlike the key factory's single instance.
   */
  public static ShopLookViewModel_Factory create(
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<GetProductDetailByCodeUseCase> getProductDetailByCodeUseCaseProvider,
      Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider,
      Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    return new ShopLookViewModel_Factory(getProductsDetailByCodeUseCaseProvider, getProductDetailByCodeUseCaseProvider, addItemToBasketUseCaseProvider, saveBasketQuantityUseCaseProvider, getBasketQuantityUseCaseProvider, getCurrentCountryUseCaseProvider, getCustomerBasketUseCaseProvider, createNewBasketUseCaseProvider, saveBasketIdUseCaseProvider, deleteLocalBasketUseCaseProvider, deleteCustomerBasketUseCaseProvider, getBasketByIdUseCaseProvider, getWebUrlUseCaseProvider, hasDataActiveUseCaseProvider, getSessionActiveUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases the caller already holds, with no providers
   * involved. Every call constructs a distinct ShopLookViewModel, and get() reaches the
   * constructor only through this method.
   */
  public static ShopLookViewModel newInstance(GetProductsDetailByCodeUseCase getProductsDetailByCodeUseCase,
      GetProductDetailByCodeUseCase getProductDetailByCodeUseCase,
      AddItemToBasketUseCase addItemToBasketUseCase,
      SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      GetBasketQuantityUseCase getBasketQuantityUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      CreateNewBasketUseCase createNewBasketUseCase, SaveBasketIdUseCase saveBasketIdUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase,
      DeleteCustomerBasketUseCase deleteCustomerBasketUseCase,
      GetBasketByIdUseCase getBasketByIdUseCase, GetWebUrlUseCase getWebUrlUseCase,
      HasDataActiveUseCase hasDataActiveUseCase, IsSessionActiveUseCase getSessionActiveUseCase) {
    // Passes the arguments through unchanged and in the same order to the ShopLookViewModel
    // constructor.
    return new ShopLookViewModel(getProductsDetailByCodeUseCase, getProductDetailByCodeUseCase, addItemToBasketUseCase, saveBasketQuantityUseCase, getBasketQuantityUseCase, getCurrentCountryUseCase, getCustomerBasketUseCase, createNewBasketUseCase, saveBasketIdUseCase, deleteLocalBasketUseCase, deleteCustomerBasketUseCase, getBasketByIdUseCase, getWebUrlUseCase, hasDataActiveUseCase, getSessionActiveUseCase);
  }
}
