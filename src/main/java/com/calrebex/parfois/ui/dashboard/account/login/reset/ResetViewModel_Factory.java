/*
 * Builds ResetViewModel objects. The constructor stores the provider of the reset-password use
 * case, get() takes one use case from it per call, and newInstance hands that use case to the
 * ViewModel constructor.
 */
package com.calrebex.parfois.ui.dashboard.account.login.reset;

import com.calrebex.parfois.data.usecases.auth.SendResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetViewModel_Factory implements Factory<ResetViewModel> {
  private final Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider;

  public ResetViewModel_Factory(
      Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider) {
    this.sendResetPasswordUseCaseProvider = sendResetPasswordUseCaseProvider;
  }

  @Override
  public ResetViewModel get() {
    // The provider is asked again on every call, so whether the use case is shared is decided by
    // its own binding.
    return newInstance(sendResetPasswordUseCaseProvider.get());
  }

  public static ResetViewModel_Factory create(
      Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider) {
    return new ResetViewModel_Factory(sendResetPasswordUseCaseProvider);
  }

  public static ResetViewModel newInstance(SendResetPasswordUseCase sendResetPasswordUseCase) {
    return new ResetViewModel(sendResetPasswordUseCase);
  }
}
