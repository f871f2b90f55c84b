/*
 * Builds RegisterViewModel instances for Dagger from eight use-case providers covering
 * registration, basket handling and web URLs. The constructor and the static create only store the
 * providers. Each call to get asks every provider for an instance and passes all of them to
 * newInstance. newInstance then calls the RegisterViewModel constructor with the same argument
 * order.
 */
package com.calrebex.parfois.ui.dashboard.account.register;

import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase;
import com.calrebex.parfois.data.usecases.auth.DoRegisterUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Providers are stored unresolved, so no use case is fetched until get runs. A failing provider
   * therefore surfaces only when a view model is requested, not when the factory is built.
   */
  private final Provider<DoRegisterUseCase> doRegisterUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

  /**
   * Parameter order here must line up with create and with the assignments below. Every provider
   * has a distinct type argument, so Java generics catch a swapped type, but erasure means only
   * the declared signatures enforce it.
   */
  public RegisterViewModel_Factory(Provider<DoRegisterUseCase> doRegisterUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider) {
    this.doRegisterUseCaseProvider = doRegisterUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.deleteCustomerBasketUseCaseProvider = deleteCustomerBasketUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
    this.getWebUrlUseCaseProvider = getWebUrlUseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Resolves all eight providers in the RegisterViewModel constructor's parameter order on every
    // call. Whether two view models share a use case instance depends on each provider's binding
    // scope, not on this factory.
    return newInstance(doRegisterUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), getWebUrlUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; takes the same eight providers in the same order and
   * returns a new factory each time.
   */
  public static RegisterViewModel_Factory create(
      Provider<DoRegisterUseCase> doRegisterUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider) {
    return new RegisterViewModel_Factory(doRegisterUseCaseProvider, getCustomerBasketUseCaseProvider, createNewBasketUseCaseProvider, saveBasketIdUseCaseProvider, saveBasketQuantityUseCaseProvider, deleteCustomerBasketUseCaseProvider, deleteLocalBasketUseCaseProvider, getWebUrlUseCaseProvider);
  }

  /**
   * Lets code that already holds resolved use cases build the view model without any providers.
   * Each parameter has a different type, so a misordered argument fails to compile instead of
   * wiring the wrong dependency.
   */
  public static RegisterViewModel newInstance(DoRegisterUseCase doRegisterUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      CreateNewBasketUseCase createNewBasketUseCase, SaveBasketIdUseCase saveBasketIdUseCase,
      SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      DeleteCustomerBasketUseCase deleteCustomerBasketUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase, GetWebUrlUseCase getWebUrlUseCase) {
    // Arguments pass straight through, so adding or reordering constructor parameters in
    // RegisterViewModel requires matching changes here, in get and in create.
    return new RegisterViewModel(doRegisterUseCase, getCustomerBasketUseCase, createNewBasketUseCase, saveBasketIdUseCase, saveBasketQuantityUseCase, deleteCustomerBasketUseCase, deleteLocalBasketUseCase, getWebUrlUseCase);
  }
}
