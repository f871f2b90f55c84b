/*
 * Builds PaymentMethodsViewModel instances for Dagger by holding a provider of
 * GetPaymentMethodsUseCase and resolving it again on every get() call.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment;

import com.calrebex.parfois.data.usecases.checkout.GetPaymentMethodsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  public PaymentMethodsViewModel_Factory(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider) {
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Each call builds a new view model, while the binding's scope decides whether the provider
    // hands back a fresh or a shared use case.
    return newInstance(getPaymentMethodsUseCaseProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider) {
    return new PaymentMethodsViewModel_Factory(getPaymentMethodsUseCaseProvider);
  }

  /**
   * Static entry that skips providers, for callers that already hold a use case instance.
   */
  public static PaymentMethodsViewModel newInstance(
      GetPaymentMethodsUseCase getPaymentMethodsUseCase) {
    return new PaymentMethodsViewModel(getPaymentMethodsUseCase);
  }
}
