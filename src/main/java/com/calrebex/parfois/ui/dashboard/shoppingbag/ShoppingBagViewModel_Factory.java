/*
 * Builds a ShoppingBagViewModel for Dagger from fourteen use cases covering the basket, cart
 * messages, product details and the current country. The factory holds one Provider per use case,
 * and nothing is resolved until get() runs. get() asks each provider for an instance in a fixed
 * order and hands them to newInstance, which calls the view model constructor. The constructor,
 * create and newInstance share one parameter order, which must match the ShoppingBagViewModel
 * constructor because every argument is passed by position.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag;

import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.AddItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.DeleteItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetCartMessageUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetProductsDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.UpdateItemToBasketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingBagViewModel_Factory implements Factory<ShoppingBagViewModel> {
  /**
   * Providers are stored rather than their values, so every get() looks each use case up again.
   * Whether that yields a new or a shared instance depends on how each provider was bound.
   */
  private final Provider<GetCartMessageUseCase> getCartMessageUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider;

  private final Provider<UpdateItemToBasketUseCase> updateItemToBasketUseCaseProvider;

  private final Provider<DeleteItemToBasketUseCase> deleteItemToBasketUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider;

  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider;

  /**
   * Only copies references. No provider is called and nothing is checked here, so a null provider
   * fails only when get() runs.
   */
  public ShoppingBagViewModel_Factory(
      Provider<GetCartMessageUseCase> getCartMessageUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<UpdateItemToBasketUseCase> updateItemToBasketUseCaseProvider,
      Provider<DeleteItemToBasketUseCase> deleteItemToBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider) {
    // Assignment order here has no effect. Only the positional order in get() and newInstance
    // matters.
    this.getCartMessageUseCaseProvider = getCartMessageUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.getProductsDetailByCodeUseCaseProvider = getProductsDetailByCodeUseCaseProvider;
    this.updateItemToBasketUseCaseProvider = updateItemToBasketUseCaseProvider;
    this.deleteItemToBasketUseCaseProvider = deleteItemToBasketUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
    this.deleteCustomerBasketUseCaseProvider = deleteCustomerBasketUseCaseProvider;
    this.getBasketByIdUseCaseProvider = getBasketByIdUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.addItemToBasketUseCaseProvider = addItemToBasketUseCaseProvider;
  }

  /**
   * Calls all fourteen providers one after another in parameter order, then builds the view model.
   * An exception from any provider stops the build before the constructor runs. Each call goes
   * through newInstance and so returns a separate ShoppingBagViewModel, and any caller that needs
   * one shared instance has to keep it itself.
   */
  @Override
  public ShoppingBagViewModel get() {
    return newInstance(getCartMessageUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), getProductsDetailByCodeUseCaseProvider.get(), updateItemToBasketUseCaseProvider.get(), deleteItemToBasketUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), addItemToBasketUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, returning a new factory on every
   * call.
   */
  public static ShoppingBagViewModel_Factory create(
      Provider<GetCartMessageUseCase> getCartMessageUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<UpdateItemToBasketUseCase> updateItemToBasketUseCaseProvider,
      Provider<DeleteItemToBasketUseCase> deleteItemToBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider) {
    return new ShoppingBagViewModel_Factory(getCartMessageUseCaseProvider, getCustomerBasketUseCaseProvider, getProductsDetailByCodeUseCaseProvider, updateItemToBasketUseCaseProvider, deleteItemToBasketUseCaseProvider, createNewBasketUseCaseProvider, saveBasketIdUseCaseProvider, saveBasketQuantityUseCaseProvider, getBasketQuantityUseCaseProvider, deleteLocalBasketUseCaseProvider, deleteCustomerBasketUseCaseProvider, getBasketByIdUseCaseProvider, getCurrentCountryUseCaseProvider, addItemToBasketUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances without going through providers. get()
   * funnels through here, so the constructor call lives in one place.
   */
  public static ShoppingBagViewModel newInstance(GetCartMessageUseCase getCartMessageUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      GetProductsDetailByCodeUseCase getProductsDetailByCodeUseCase,
      UpdateItemToBasketUseCase updateItemToBasketUseCase,
      DeleteItemToBasketUseCase deleteItemToBasketUseCase,
      CreateNewBasketUseCase createNewBasketUseCase, SaveBasketIdUseCase saveBasketIdUseCase,
      SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      GetBasketQuantityUseCase getBasketQuantityUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase,
      DeleteCustomerBasketUseCase deleteCustomerBasketUseCase,
      GetBasketByIdUseCase getBasketByIdUseCase, GetCurrentCountryUseCase getCurrentCountryUseCase,
      AddItemToBasketUseCase addItemToBasketUseCase) {
    // Each use case has its own type, so if this list stops matching the constructor it fails to
    // compile rather than silently swapping arguments.
    return new ShoppingBagViewModel(getCartMessageUseCase, getCustomerBasketUseCase, getProductsDetailByCodeUseCase, updateItemToBasketUseCase, deleteItemToBasketUseCase, createNewBasketUseCase, saveBasketIdUseCase, saveBasketQuantityUseCase, getBasketQuantityUseCase, deleteLocalBasketUseCase, deleteCustomerBasketUseCase, getBasketByIdUseCase, getCurrentCountryUseCase, addItemToBasketUseCase);
  }
}
