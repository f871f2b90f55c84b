/*
 * Builds RestoreViewModel objects from four use cases: restoring a password, verifying a token,
 * logging in and reading a saved email. The constructor and create() only store the providers.
 * get() asks each provider for a value and hands the results to newInstance, which calls the
 * ViewModel constructor.
 */
package com.calrebex.parfois.ui.dashboard.account.login.restore;

import com.calrebex.parfois.data.usecases.account.GetSavedEmailUseCase;
import com.calrebex.parfois.data.usecases.account.RestorePassUseCase;
import com.calrebex.parfois.data.usecases.account.VerifyTokenUseCase;
import com.calrebex.parfois.data.usecases.auth.DoLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreViewModel_Factory implements Factory<RestoreViewModel> {
  private final Provider<RestorePassUseCase> restorePasswordUseCaseProvider;

  private final Provider<VerifyTokenUseCase> verifyTokenUseCaseProvider;

  private final Provider<DoLoginUseCase> loginUseCaseProvider;

  private final Provider<GetSavedEmailUseCase> savedEmailUseCaseProvider;

  public RestoreViewModel_Factory(Provider<RestorePassUseCase> restorePasswordUseCaseProvider,
      Provider<VerifyTokenUseCase> verifyTokenUseCaseProvider,
      Provider<DoLoginUseCase> loginUseCaseProvider,
      Provider<GetSavedEmailUseCase> savedEmailUseCaseProvider) {
    this.restorePasswordUseCaseProvider = restorePasswordUseCaseProvider;
    this.verifyTokenUseCaseProvider = verifyTokenUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.savedEmailUseCaseProvider = savedEmailUseCaseProvider;
  }

  @Override
  public RestoreViewModel get() {
    // Providers are asked again on every call, left to right in parameter order; if one throws, no
    // ViewModel is built and the exception propagates.
    return newInstance(restorePasswordUseCaseProvider.get(), verifyTokenUseCaseProvider.get(), loginUseCaseProvider.get(), savedEmailUseCaseProvider.get());
  }

  /**
   * Wraps the four providers without calling them, so no use case is resolved until get() runs.
   */
  public static RestoreViewModel_Factory create(
      Provider<RestorePassUseCase> restorePasswordUseCaseProvider,
      Provider<VerifyTokenUseCase> verifyTokenUseCaseProvider,
      Provider<DoLoginUseCase> loginUseCaseProvider,
      Provider<GetSavedEmailUseCase> savedEmailUseCaseProvider) {
    return new RestoreViewModel_Factory(restorePasswordUseCaseProvider, verifyTokenUseCaseProvider, loginUseCaseProvider, savedEmailUseCaseProvider);
  }

  public static RestoreViewModel newInstance(RestorePassUseCase restorePasswordUseCase,
      VerifyTokenUseCase verifyTokenUseCase, DoLoginUseCase loginUseCase,
      GetSavedEmailUseCase savedEmailUseCase) {
    // Arguments go straight through in the constructor's order; the four declared types differ,
    // which lets the compiler catch a swapped pair.
    return new RestoreViewModel(restorePasswordUseCase, verifyTokenUseCase, loginUseCase, savedEmailUseCase);
  }
}
