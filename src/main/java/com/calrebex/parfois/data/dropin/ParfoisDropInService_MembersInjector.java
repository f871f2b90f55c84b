/*
 * Fills the three use-case fields of an already built ParfoisDropInService, following Dagger's
 * MembersInjector contract. The injector holds one Provider per dependency, fixed in the
 * constructor or through create. injectMembers asks each Provider for a value at call time and
 * hands it to the matching static setter. The setters assign straight into the service's fields,
 * so those fields must be accessible from this package. A setter can also be called on its own to
 * set a single dependency without touching the other two.
 */
package com.calrebex.parfois.data.dropin;

import com.calrebex.parfois.data.usecases.checkout.MakeDropinPaymentUseCase;
import com.calrebex.parfois.data.usecases.checkout.ProcessDropinPaymentDetailsUseCase;
import com.calrebex.parfois.data.usecases.checkout.SubmitOrderFromBasketUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParfoisDropInService_MembersInjector implements MembersInjector<ParfoisDropInService> {
  private final Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider;

  private final Provider<MakeDropinPaymentUseCase> makeDropinPaymentUseCaseProvider;

  private final Provider<ProcessDropinPaymentDetailsUseCase> processDropinPaymentDetailsUseCaseProvider;

  public ParfoisDropInService_MembersInjector(
      Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider,
      Provider<MakeDropinPaymentUseCase> makeDropinPaymentUseCaseProvider,
      Provider<ProcessDropinPaymentDetailsUseCase> processDropinPaymentDetailsUseCaseProvider) {
    this.submitOrderFromBasketUseCaseProvider = submitOrderFromBasketUseCaseProvider;
    this.makeDropinPaymentUseCaseProvider = makeDropinPaymentUseCaseProvider;
    this.processDropinPaymentDetailsUseCaseProvider = processDropinPaymentDetailsUseCaseProvider;
  }

  public static MembersInjector<ParfoisDropInService> create(
      Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider,
      Provider<MakeDropinPaymentUseCase> makeDropinPaymentUseCaseProvider,
      Provider<ProcessDropinPaymentDetailsUseCase> processDropinPaymentDetailsUseCaseProvider) {
    return new ParfoisDropInService_MembersInjector(submitOrderFromBasketUseCaseProvider, makeDropinPaymentUseCaseProvider, processDropinPaymentDetailsUseCaseProvider);
  }

  @Override
  public void injectMembers(ParfoisDropInService instance) {
    // Each get() runs on every injectMembers call, so whether two services share one use case
    // instance depends on the Providers passed in, not on this class. Fields are set in this
    // order, so a Provider that throws leaves the earlier fields already assigned and the later
    // ones untouched.
    injectSubmitOrderFromBasketUseCase(instance, submitOrderFromBasketUseCaseProvider.get());
    injectMakeDropinPaymentUseCase(instance, makeDropinPaymentUseCaseProvider.get());
    injectProcessDropinPaymentDetailsUseCase(instance, processDropinPaymentDetailsUseCaseProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null stores null in the service's field.
   */
  public static void injectSubmitOrderFromBasketUseCase(ParfoisDropInService instance,
      SubmitOrderFromBasketUseCase submitOrderFromBasketUseCase) {
    instance.submitOrderFromBasketUseCase = submitOrderFromBasketUseCase;
  }

  public static void injectMakeDropinPaymentUseCase(ParfoisDropInService instance,
      MakeDropinPaymentUseCase makeDropinPaymentUseCase) {
    instance.makeDropinPaymentUseCase = makeDropinPaymentUseCase;
  }

  public static void injectProcessDropinPaymentDetailsUseCase(ParfoisDropInService instance,
      ProcessDropinPaymentDetailsUseCase processDropinPaymentDetailsUseCase) {
    instance.processDropinPaymentDetailsUseCase = processDropinPaymentDetailsUseCase;
  }
}
