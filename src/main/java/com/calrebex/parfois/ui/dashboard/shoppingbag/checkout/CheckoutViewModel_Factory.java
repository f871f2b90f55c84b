/*
 * Builds CheckoutViewModel instances from sixteen checkout, basket, account and country use cases.
 * The constructor, or create, only stores one Provider per dependency and resolves nothing. When
 * get() is called, it pulls one instance from every provider and passes them all to newInstance,
 * which calls the view model's constructor. Code that already holds the use case objects can call
 * newInstance directly. No state is kept beyond the stored providers, so every get() call yields a
 * new view model.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout;

import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.checkout.AddCouponToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.DeleteCouponToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPaymentGatewayUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetShippingFromBillingUseCase;
import com.calrebex.parfois.data.usecases.checkout.SubmitOrderFromBasketUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetProductsDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.SaveBasketIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * There are sixteen provider fields, one per CheckoutViewModel constructor parameter, listed in
   * that parameter order. Each is final and written once in the constructor. None is checked for
   * null, so a null provider shows up only as a NullPointerException when get() reaches it.
   */
  private final Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  private final Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider;

  private final Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider;

  private final Provider<AddCouponToBasketUseCase> addCouponToBasketUseCaseProvider;

  private final Provider<DeleteCouponToBasketUseCase> deleteCouponToBasketUseCaseProvider;

  private final Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider;

  private final Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider;

  private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider;

  private final Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider;

  private final Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider;

  /**
   * Stores the providers without calling them, so building this factory never creates a use case.
   * Adding a dependency to CheckoutViewModel means changing eight places here: the field, this
   * parameter, its assignment, the get() argument, the create parameter and its argument, and the
   * newInstance parameter and its argument.
   */
  public CheckoutViewModel_Factory(Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider,
      Provider<AddCouponToBasketUseCase> addCouponToBasketUseCaseProvider,
      Provider<DeleteCouponToBasketUseCase> deleteCouponToBasketUseCaseProvider,
      Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider,
      Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider,
      Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider,
      Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider) {
    // Each assignment pairs a field with the parameter of the same name. Because the sixteen
    // Provider types all differ, assigning a provider to the wrong field does not compile.
    this.isSessionActiveUseCaseProvider = isSessionActiveUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.getBasketByIdUseCaseProvider = getBasketByIdUseCaseProvider;
    this.getProductsDetailByCodeUseCaseProvider = getProductsDetailByCodeUseCaseProvider;
    this.setShippingFromBillingUseCaseProvider = setShippingFromBillingUseCaseProvider;
    this.addCouponToBasketUseCaseProvider = addCouponToBasketUseCaseProvider;
    this.deleteCouponToBasketUseCaseProvider = deleteCouponToBasketUseCaseProvider;
    this.submitOrderFromBasketUseCaseProvider = submitOrderFromBasketUseCaseProvider;
    this.getPaymentGatewayUseCaseProvider = getPaymentGatewayUseCaseProvider;
    this.getWebUrlUseCaseProvider = getWebUrlUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getStorePickupByIdUseCaseProvider = getStorePickupByIdUseCaseProvider;
    this.getPickupPointByIdUseCaseProvider = getPickupPointByIdUseCaseProvider;
    this.getNifIsMandatoryUseCaseProvider = getNifIsMandatoryUseCaseProvider;
  }

  /**
   * This is the Factory contract: each call must return a fully constructed CheckoutViewModel.
   */
  @Override
  public CheckoutViewModel get() {
    // Java evaluates arguments left to right, so isSessionActiveUseCaseProvider is called first
    // and getNifIsMandatoryUseCaseProvider last. If, say, the tenth provider throws, the first
    // nine results are already obtained and then dropped, and no view model is built. Every call
    // asks every provider again; whether the same use case object comes back depends on how that
    // provider is scoped.
    return newInstance(isSessionActiveUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), getProductsDetailByCodeUseCaseProvider.get(), setShippingFromBillingUseCaseProvider.get(), addCouponToBasketUseCaseProvider.get(), deleteCouponToBasketUseCaseProvider.get(), submitOrderFromBasketUseCaseProvider.get(), getPaymentGatewayUseCaseProvider.get(), getWebUrlUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getStorePickupByIdUseCaseProvider.get(), getPickupPointByIdUseCaseProvider.get(), getNifIsMandatoryUseCaseProvider.get());
  }

  /**
   * Takes the same sixteen providers in the same order and only wraps the constructor, with no
   * caching. Two create calls therefore give two independent factories.
   */
  public static CheckoutViewModel_Factory create(
      Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider,
      Provider<AddCouponToBasketUseCase> addCouponToBasketUseCaseProvider,
      Provider<DeleteCouponToBasketUseCase> deleteCouponToBasketUseCaseProvider,
      Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider,
      Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider,
      Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider,
      Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider) {
    return new CheckoutViewModel_Factory(isSessionActiveUseCaseProvider, getCustomerBasketUseCaseProvider, saveBasketIdUseCaseProvider, createNewBasketUseCaseProvider, getBasketByIdUseCaseProvider, getProductsDetailByCodeUseCaseProvider, setShippingFromBillingUseCaseProvider, addCouponToBasketUseCaseProvider, deleteCouponToBasketUseCaseProvider, submitOrderFromBasketUseCaseProvider, getPaymentGatewayUseCaseProvider, getWebUrlUseCaseProvider, getCurrentCountryUseCaseProvider, getStorePickupByIdUseCaseProvider, getPickupPointByIdUseCaseProvider, getNifIsMandatoryUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without touching any provider. get() routes through
   * here too, so both paths construct the object the same way.
   */
  public static CheckoutViewModel newInstance(IsSessionActiveUseCase isSessionActiveUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      SaveBasketIdUseCase saveBasketIdUseCase, CreateNewBasketUseCase createNewBasketUseCase,
      GetBasketByIdUseCase getBasketByIdUseCase,
      GetProductsDetailByCodeUseCase getProductsDetailByCodeUseCase,
      SetShippingFromBillingUseCase setShippingFromBillingUseCase,
      AddCouponToBasketUseCase addCouponToBasketUseCase,
      DeleteCouponToBasketUseCase deleteCouponToBasketUseCase,
      SubmitOrderFromBasketUseCase submitOrderFromBasketUseCase,
      GetPaymentGatewayUseCase getPaymentGatewayUseCase, GetWebUrlUseCase getWebUrlUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      GetStorePickupByIdUseCase getStorePickupByIdUseCase,
      GetPickupPointByIdUseCase getPickupPointByIdUseCase,
      GetNifIsMandatoryUseCase getNifIsMandatoryUseCase) {
    // Arguments are positional and must follow CheckoutViewModel's constructor order. Since no two
    // of the sixteen types are the same, a mismatch is a compile error rather than a silent swap.
    // Null arguments are passed on unchecked.
    return new CheckoutViewModel(isSessionActiveUseCase, getCustomerBasketUseCase, saveBasketIdUseCase, createNewBasketUseCase, getBasketByIdUseCase, getProductsDetailByCodeUseCase, setShippingFromBillingUseCase, addCouponToBasketUseCase, deleteCouponToBasketUseCase, submitOrderFromBasketUseCase, getPaymentGatewayUseCase, getWebUrlUseCase, getCurrentCountryUseCase, getStorePickupByIdUseCase, getPickupPointByIdUseCase, getNifIsMandatoryUseCase);
  }
}
