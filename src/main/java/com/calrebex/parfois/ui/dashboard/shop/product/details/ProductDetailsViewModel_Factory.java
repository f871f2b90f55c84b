/*
 * Builds ProductDetailsViewModel instances from sixteen injected providers of product, basket,
 * country, URL, data and session use cases. Construction, whether through the constructor or
 * create(), only stores the providers. get() resolves each provider once per call and passes the
 * results to newInstance, which calls the view model's constructor by position. newInstance can
 * also be used directly with ready-made use cases. The fields, constructor parameters, get()
 * arguments and newInstance parameters all follow the same sixteen-position order, so a new
 * dependency must be added at the same position in every one of them.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details;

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
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * Position 1 of 16 in the shared argument order. GetProductDetailByCodeUseCase follows at
   * position 2.
   */
  private final Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider;

  private final Provider<GetProductDetailByCodeUseCase> getProductDetailByCodeUseCaseProvider;

  /**
   * Position 3. SaveBasketQuantityUseCase and GetBasketQuantityUseCase follow at positions 4 and
   * 5.
   */
  private final Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  /**
   * Position 6, the only country dependency.
   */
  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  /**
   * Positions 7 to 12 are basket use cases: customer basket, new basket, basket id saving, local
   * deletion, customer deletion and lookup by id.
   */
  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider;

  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  /**
   * Positions 13 and 14 supply the URL use cases, and HasDataActiveUseCase follows at 15.
   */
  private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

  private final Provider<GetVimeoUrlUseCase> getVimeoUrlUseCaseProvider;

  private final Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider;

  /**
   * Position 16, the last argument. The field is named getSessionActiveUseCaseProvider but is
   * typed for IsSessionActiveUseCase.
   */
  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  /**
   * Stores the sixteen providers without calling any of them, so no use case is created until
   * get() runs.
   */
  public ProductDetailsViewModel_Factory(
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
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
      Provider<GetVimeoUrlUseCase> getVimeoUrlUseCaseProvider,
      Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    // These are assignments only, with no null check. A null provider would fail only later, when
    // get() calls it.
    this.getProductsByCodeUseCaseProvider = getProductsByCodeUseCaseProvider;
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
    this.getVimeoUrlUseCaseProvider = getVimeoUrlUseCaseProvider;
    this.hasDataActiveUseCaseProvider = hasDataActiveUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Builds a fresh view model on every call. Java evaluates the sixteen provider calls left to
    // right. So if, say, the seventh (GetCustomerBasketUseCase) throws, providers eight to sixteen
    // are never called and no view model is made. Whether two calls share use case instances
    // depends on each provider's binding scope.
    return newInstance(getProductsByCodeUseCaseProvider.get(), getProductDetailByCodeUseCaseProvider.get(), addItemToBasketUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), getWebUrlUseCaseProvider.get(), getVimeoUrlUseCaseProvider.get(), hasDataActiveUseCaseProvider.get(), getSessionActiveUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same sixteen-position
   * order.
   */
  public static ProductDetailsViewModel_Factory create(
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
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
      Provider<GetVimeoUrlUseCase> getVimeoUrlUseCaseProvider,
      Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider) {
    // Returns a new factory on every call; nothing is cached here, unlike the key factory's single
    // held instance.
    return new ProductDetailsViewModel_Factory(getProductsByCodeUseCaseProvider, getProductDetailByCodeUseCaseProvider, addItemToBasketUseCaseProvider, saveBasketQuantityUseCaseProvider, getBasketQuantityUseCaseProvider, getCurrentCountryUseCaseProvider, getCustomerBasketUseCaseProvider, createNewBasketUseCaseProvider, saveBasketIdUseCaseProvider, deleteLocalBasketUseCaseProvider, deleteCustomerBasketUseCaseProvider, getBasketByIdUseCaseProvider, getWebUrlUseCaseProvider, getVimeoUrlUseCaseProvider, hasDataActiveUseCaseProvider, getSessionActiveUseCaseProvider);
  }

  /**
   * Values are passed to the ProductDetailsViewModel constructor by position, so this parameter
   * list must mirror that constructor's order.
   */
  public static ProductDetailsViewModel newInstance(GetProductsByCodeUseCase getProductsByCodeUseCase,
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
      GetVimeoUrlUseCase getVimeoUrlUseCase, HasDataActiveUseCase hasDataActiveUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase) {
    // No checks happen here; the sixteen arguments are handed to the constructor exactly as given.
    return new ProductDetailsViewModel(getProductsByCodeUseCase, getProductDetailByCodeUseCase, addItemToBasketUseCase, saveBasketQuantityUseCase, getBasketQuantityUseCase, getCurrentCountryUseCase, getCustomerBasketUseCase, createNewBasketUseCase, saveBasketIdUseCase, deleteLocalBasketUseCase, deleteCustomerBasketUseCase, getBasketByIdUseCase, getWebUrlUseCase, getVimeoUrlUseCase, hasDataActiveUseCase, getSessionActiveUseCase);
  }
}
