/*
 * Builds FavoritesViewModel instances for Dagger from six providers. They cover product lookup by
 * code, the current country, session state, and getting, creating and deleting wish-list products.
 * The constructor or the static create stores the providers without resolving them. get resolves
 * all six in declaration order and passes them to newInstance, the single place the view model
 * constructor is called, so each get yields a new FavoritesViewModel. Arguments are passed by
 * position, so the parameter order in the constructor, create, get and newInstance must stay
 * aligned with the FavoritesViewModel constructor.
 */
package com.calrebex.parfois.ui.dashboard.favorites;

import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shop.CreateCustomerWishListUseCase;
import com.calrebex.parfois.data.usecases.shop.DeleteCustomerWishListProductUseCase;
import com.calrebex.parfois.data.usecases.shop.GetCustomerWishListUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  /**
   * Supplies the IsSessionActiveUseCase, which is passed as the view model's third constructor
   * argument.
   */
  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  private final Provider<GetCustomerWishListUseCase> getCustomerWishListUseCaseProvider;

  private final Provider<CreateCustomerWishListUseCase> createCustomerWishListUseCaseProvider;

  private final Provider<DeleteCustomerWishListProductUseCase> deleteCustomerWishListProductUseCaseProvider;

  public FavoritesViewModel_Factory(
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetCustomerWishListUseCase> getCustomerWishListUseCaseProvider,
      Provider<CreateCustomerWishListUseCase> createCustomerWishListUseCaseProvider,
      Provider<DeleteCustomerWishListProductUseCase> deleteCustomerWishListProductUseCaseProvider) {
    this.getProductsByCodeUseCaseProvider = getProductsByCodeUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
    this.getCustomerWishListUseCaseProvider = getCustomerWishListUseCaseProvider;
    this.createCustomerWishListUseCaseProvider = createCustomerWishListUseCaseProvider;
    this.deleteCustomerWishListProductUseCaseProvider = deleteCustomerWishListProductUseCaseProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Resolving the providers here rather than in the constructor means use cases are fetched at
    // view model creation time. A provider that throws aborts the build before the view model
    // constructor runs.
    return newInstance(getProductsByCodeUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getSessionActiveUseCaseProvider.get(), getCustomerWishListUseCaseProvider.get(), createCustomerWishListUseCaseProvider.get(), deleteCustomerWishListProductUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike a singleton holder, nothing is cached.
   */
  public static FavoritesViewModel_Factory create(
      Provider<GetProductsByCodeUseCase> getProductsByCodeUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetCustomerWishListUseCase> getCustomerWishListUseCaseProvider,
      Provider<CreateCustomerWishListUseCase> createCustomerWishListUseCaseProvider,
      Provider<DeleteCustomerWishListProductUseCase> deleteCustomerWishListProductUseCaseProvider) {
    return new FavoritesViewModel_Factory(getProductsByCodeUseCaseProvider, getCurrentCountryUseCaseProvider, getSessionActiveUseCaseProvider, getCustomerWishListUseCaseProvider, createCustomerWishListUseCaseProvider, deleteCustomerWishListProductUseCaseProvider);
  }

  /**
   * Usable without providers when the six use cases are already at hand; it performs no null
   * checks of its own.
   */
  public static FavoritesViewModel newInstance(
      GetProductsByCodeUseCase getProductsByCodeUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase,
      GetCustomerWishListUseCase getCustomerWishListUseCase,
      CreateCustomerWishListUseCase createCustomerWishListUseCase,
      DeleteCustomerWishListProductUseCase deleteCustomerWishListProductUseCase) {
    return new FavoritesViewModel(getProductsByCodeUseCase, getCurrentCountryUseCase, getSessionActiveUseCase, getCustomerWishListUseCase, createCustomerWishListUseCase, deleteCustomerWishListProductUseCase);
  }
}
