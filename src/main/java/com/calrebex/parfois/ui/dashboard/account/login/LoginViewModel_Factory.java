/*
 * Builds LoginViewModel objects for Dagger from nine login and basket use cases. It follows the
 * same shape as the country factory: one Provider per constructor parameter, stored by the
 * constructor or create. get resolves them and newInstance constructs the view model. Arguments
 * travel by position through all three methods. For example, the fourth argument in get comes from
 * createNewBasketUseCaseProvider and lands in the fourth LoginViewModel constructor parameter.
 * Reordering that constructor therefore requires the same reorder here.
 */
package com.calrebex.parfois.ui.dashboard.account.login;

import com.calrebex.parfois.data.usecases.auth.DoLoginUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The Providers are held unresolved. Nothing is fetched from them before get, and each get call
   * fetches from every one again.
   */
  private final Provider<DoLoginUseCase> doLoginUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider;

  private final Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  /**
   * This only assigns the nine Providers, without null checks. A null Provider fails with a
   * NullPointerException on the first get.
   */
  public LoginViewModel_Factory(Provider<DoLoginUseCase> doLoginUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider) {
    this.doLoginUseCaseProvider = doLoginUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.getBasketByIdUseCaseProvider = getBasketByIdUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.getBasketQuantityUseCaseProvider = getBasketQuantityUseCaseProvider;
    this.deleteCustomerBasketUseCaseProvider = deleteCustomerBasketUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // The nine Providers are resolved left to right in constructor order, nine get calls for each
    // view model built. Whether any use case is new or shared comes from its Provider's binding,
    // not from this factory.
    return newInstance(doLoginUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), getBasketQuantityUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get());
  }

  /**
   * Takes the nine Providers in the same order as the public constructor and forwards them
   * unchanged.
   */
  public static LoginViewModel_Factory create(
      Provider<DoLoginUseCase> doLoginUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetBasketQuantityUseCase> getBasketQuantityUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider) {
    return new LoginViewModel_Factory(doLoginUseCaseProvider, getCustomerBasketUseCaseProvider, getBasketByIdUseCaseProvider, createNewBasketUseCaseProvider, saveBasketIdUseCaseProvider, saveBasketQuantityUseCaseProvider, getBasketQuantityUseCaseProvider, deleteCustomerBasketUseCaseProvider, deleteLocalBasketUseCaseProvider);
  }

  /**
   * Constructs the view model directly from use cases that are already resolved, in constructor
   * order. get delegates here, so a change to the LoginViewModel constructor must be mirrored in
   * this method, get, create and the constructor of this factory.
   */
  public static LoginViewModel newInstance(DoLoginUseCase doLoginUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      GetBasketByIdUseCase getBasketByIdUseCase, CreateNewBasketUseCase createNewBasketUseCase,
      SaveBasketIdUseCase saveBasketIdUseCase, SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      GetBasketQuantityUseCase getBasketQuantityUseCase,
      DeleteCustomerBasketUseCase deleteCustomerBasketUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase) {
    return new LoginViewModel(doLoginUseCase, getCustomerBasketUseCase, getBasketByIdUseCase, createNewBasketUseCase, saveBasketIdUseCase, saveBasketQuantityUseCase, getBasketQuantityUseCase, deleteCustomerBasketUseCase, deleteLocalBasketUseCase);
  }
}
