/*
 * Builds AccountViewModel instances for Dagger. The constructor stores fourteen providers, one per
 * use case the view model needs. Each get() call resolves all of them and hands the results to
 * newInstance, which invokes the AccountViewModel constructor. The static create method takes the
 * same fourteen providers and only calls the constructor, and newInstance can be called on its own
 * when the use cases are already in hand. The stored providers are the only state kept between
 * calls, so every get() yields a new AccountViewModel object.
 */
package com.calrebex.parfois.ui.dashboard.account;

import com.calrebex.parfois.data.usecases.account.GetAccountOptionsUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerAvatarUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerLastnameUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerNameUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.account.SaveCustomerAvatarUseCase;
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase;
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Providers are held instead of resolved use cases so that nothing is obtained until get() runs;
   * the fourteen fields follow the same order as the parameters of newInstance.
   */
  private final Provider<GetAccountOptionsUseCase> getAccountOptionsUseCaseProvider;

  private final Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider;

  private final Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider;

  private final Provider<GetCustomerNameUseCase> getCustomerNameUseCaseProvider;

  private final Provider<GetCustomerLastnameUseCase> getCustomerLastnameUseCaseProvider;

  private final Provider<SaveCustomerAvatarUseCase> saveCustomerAvatarUseCaseProvider;

  private final Provider<GetCustomerAvatarUseCase> getCustomerAvatarUseCaseProvider;

  private final Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  private final Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would fail or throw only
   * shows the problem when get() is invoked.
   */
  public AccountViewModel_Factory(
      Provider<GetAccountOptionsUseCase> getAccountOptionsUseCaseProvider,
      Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider,
      Provider<GetCustomerNameUseCase> getCustomerNameUseCaseProvider,
      Provider<GetCustomerLastnameUseCase> getCustomerLastnameUseCaseProvider,
      Provider<SaveCustomerAvatarUseCase> saveCustomerAvatarUseCaseProvider,
      Provider<GetCustomerAvatarUseCase> getCustomerAvatarUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider) {
    // Plain assignments; the providers live as long as this factory and are read again by every
    // get() call.
    this.getAccountOptionsUseCaseProvider = getAccountOptionsUseCaseProvider;
    this.isSessionActiveUseCaseProvider = isSessionActiveUseCaseProvider;
    this.logoutUserSessionUseCaseProvider = logoutUserSessionUseCaseProvider;
    this.getCustomerNameUseCaseProvider = getCustomerNameUseCaseProvider;
    this.getCustomerLastnameUseCaseProvider = getCustomerLastnameUseCaseProvider;
    this.saveCustomerAvatarUseCaseProvider = saveCustomerAvatarUseCaseProvider;
    this.getCustomerAvatarUseCaseProvider = getCustomerAvatarUseCaseProvider;
    this.doStorefrontAuthUseCaseProvider = doStorefrontAuthUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.deleteCustomerBasketUseCaseProvider = deleteCustomerBasketUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
  }

  /**
   * Each call constructs a new AccountViewModel through newInstance; whether the use cases inside
   * it are shared between calls depends only on what each provider returns.
   */
  @Override
  public AccountViewModel get() {
    // Java evaluates these arguments left to right, so each provider is resolved exactly once per
    // call in parameter order, giving fourteen Provider.get() calls per view model. If any
    // provider throws, the exception propagates and no AccountViewModel is created.
    return newInstance(getAccountOptionsUseCaseProvider.get(), isSessionActiveUseCaseProvider.get(), logoutUserSessionUseCaseProvider.get(), getCustomerNameUseCaseProvider.get(), getCustomerLastnameUseCaseProvider.get(), saveCustomerAvatarUseCaseProvider.get(), getCustomerAvatarUseCaseProvider.get(), doStorefrontAuthUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same fourteen providers in the same order;
   * nothing is validated here, so a null provider is accepted and only fails with a
   * NullPointerException when get() calls it.
   */
  public static AccountViewModel_Factory create(
      Provider<GetAccountOptionsUseCase> getAccountOptionsUseCaseProvider,
      Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider,
      Provider<GetCustomerNameUseCase> getCustomerNameUseCaseProvider,
      Provider<GetCustomerLastnameUseCase> getCustomerLastnameUseCaseProvider,
      Provider<SaveCustomerAvatarUseCase> saveCustomerAvatarUseCaseProvider,
      Provider<GetCustomerAvatarUseCase> getCustomerAvatarUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider) {
    return new AccountViewModel_Factory(getAccountOptionsUseCaseProvider, isSessionActiveUseCaseProvider, logoutUserSessionUseCaseProvider, getCustomerNameUseCaseProvider, getCustomerLastnameUseCaseProvider, saveCustomerAvatarUseCaseProvider, getCustomerAvatarUseCaseProvider, doStorefrontAuthUseCaseProvider, getCustomerBasketUseCaseProvider, createNewBasketUseCaseProvider, saveBasketIdUseCaseProvider, saveBasketQuantityUseCaseProvider, deleteCustomerBasketUseCaseProvider, deleteLocalBasketUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the use case instances can build
   * the view model directly. Every parameter has a distinct type, so swapping two arguments gives
   * a compile error instead of a miswired view model.
   */
  public static AccountViewModel newInstance(GetAccountOptionsUseCase getAccountOptionsUseCase,
      IsSessionActiveUseCase isSessionActiveUseCase,
      LogoutUserSessionUseCase logoutUserSessionUseCase,
      GetCustomerNameUseCase getCustomerNameUseCase,
      GetCustomerLastnameUseCase getCustomerLastnameUseCase,
      SaveCustomerAvatarUseCase saveCustomerAvatarUseCase,
      GetCustomerAvatarUseCase getCustomerAvatarUseCase,
      DoStorefrontAuthUseCase doStorefrontAuthUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      CreateNewBasketUseCase createNewBasketUseCase, SaveBasketIdUseCase saveBasketIdUseCase,
      SaveBasketQuantityUseCase saveBasketQuantityUseCase,
      DeleteCustomerBasketUseCase deleteCustomerBasketUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase) {
    // Arguments are forwarded unchanged in declaration order, with no null check at this level.
    return new AccountViewModel(getAccountOptionsUseCase, isSessionActiveUseCase, logoutUserSessionUseCase, getCustomerNameUseCase, getCustomerLastnameUseCase, saveCustomerAvatarUseCase, getCustomerAvatarUseCase, doStorefrontAuthUseCase, getCustomerBasketUseCase, createNewBasketUseCase, saveBasketIdUseCase, saveBasketQuantityUseCase, deleteCustomerBasketUseCase, deleteLocalBasketUseCase);
  }
}
