/*
 * Builds BasketViewModel instances for Dagger from fourteen basket use cases and one country use
 * case. The factory is made once, through create or the constructor, with one Provider per use
 * case, and it keeps them. Each get call then pulls a value from every Provider and passes them
 * through newInstance into the BasketViewModel constructor. The constructor, create, newInstance
 * and the view model constructor share one parameter order. Because each of the fifteen use cases
 * has its own type, a swapped argument fails to compile, but adding or removing a dependency means
 * editing all four in step.
 */
package com.calrebex.parfois.ui.dashboard.basket;

import com.calrebex.parfois.data.usecases.basket.AddItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketErrorUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCartMessageUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.basket.UpdateItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets Dagger call get whenever it needs a BasketViewModel. The factory holds
 * no view model itself, so every get builds a new one.
 */
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * Each field holds a Provider rather than a use case. No use case is obtained until get runs,
   * and each get asks every Provider again.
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

  private final Provider<GetBasketErrorUseCase> getBasketErrorUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. A Provider that would fail therefore fails
   * later, inside get, and not here.
   */
  public BasketViewModel_Factory(Provider<GetCartMessageUseCase> getCartMessageUseCaseProvider,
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
      Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider,
      Provider<GetBasketErrorUseCase> getBasketErrorUseCaseProvider) {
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
    this.getBasketErrorUseCaseProvider = getBasketErrorUseCaseProvider;
  }

  /**
   * Java evaluates the fifteen get calls left to right, in parameter order. If any of them throws,
   * no view model is built and the exception reaches Dagger's caller.
   */
  @Override
  public BasketViewModel get() {
    return newInstance(getCartMessageUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), getProductsDetailByCodeUseCaseProvider.get(), updateItemToBasketUseCaseProvider.get(), deleteItemToBasketUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), addItemToBasketUseCaseProvider.get(), getBasketErrorUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the same fifteen providers in a new factory. It adds no checks
   * beyond what the constructor does.
   */
  public static BasketViewModel_Factory create(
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
      Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider,
      Provider<GetBasketErrorUseCase> getBasketErrorUseCaseProvider) {
    // A new factory is returned on each call, so two calls give two independent factories that
    // share the same Provider objects.
    return new BasketViewModel_Factory(getCartMessageUseCaseProvider, getCustomerBasketUseCaseProvider, getProductsDetailByCodeUseCaseProvider, updateItemToBasketUseCaseProvider, deleteItemToBasketUseCaseProvider, createNewBasketUseCaseProvider, saveBasketIdUseCaseProvider, saveBasketQuantityUseCaseProvider, getBasketQuantityUseCaseProvider, deleteLocalBasketUseCaseProvider, deleteCustomerBasketUseCaseProvider, getBasketByIdUseCaseProvider, getCurrentCountryUseCaseProvider, addItemToBasketUseCaseProvider, getBasketErrorUseCaseProvider);
  }

  /**
   * Builds a view model from ready use case objects, so callers that already hold them can skip
   * providers entirely. This method adds no null checks and passes each value straight to the
   * constructor.
   */
  public static BasketViewModel newInstance(GetCartMessageUseCase getCartMessageUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      GetProductsDetailByCodeUseCase getProductsDetailByCodeUseCase,
      UpdateItemToBasketUseCase updateItemToBasketUseCase,
      DeleteItemToBasketUseCase deleteItemToBasketUseCase,
      CreateNewBasketUseCase createNewBasketUseCase, SaveBasketIdUseCase saveBasketIdUseCase,
      SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      GetBasketQuantityUseCase getBasketQuantityUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase,
      DeleteCustomerBasketUseCase deleteCustomerBasketUseCase,
      GetBasketByIdUseCase getBasketByIdUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      AddItemToBasketUseCase addItemToBasketUseCase, GetBasketErrorUseCase getBasketErrorUseCase) {
    return new BasketViewModel(getCartMessageUseCase, getCustomerBasketUseCase, getProductsDetailByCodeUseCase, updateItemToBasketUseCase, deleteItemToBasketUseCase, createNewBasketUseCase, saveBasketIdUseCase, saveBasketQuantityUseCase, getBasketQuantityUseCase, deleteLocalBasketUseCase, deleteCustomerBasketUseCase, getBasketByIdUseCase, getCurrentCountryUseCase, addItemToBasketUseCase, getBasketErrorUseCase);
  }
}
