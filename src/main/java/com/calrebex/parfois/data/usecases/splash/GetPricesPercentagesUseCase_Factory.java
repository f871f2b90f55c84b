/*
 * Produces GetPricesPercentagesUseCase instances for Dagger from a held SplashRepository provider;
 * get fetches the repository and newInstance wraps it.
 */
package com.calrebex.parfois.data.usecases.splash;

import com.calrebex.parfois.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPricesPercentagesUseCase_Factory implements Factory<GetPricesPercentagesUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public GetPricesPercentagesUseCase_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public GetPricesPercentagesUseCase get() {
    // Every call yields a new use case built around whatever the provider returns at that moment.
    return newInstance(splashRepositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it; the repository is first requested only when get
   * runs.
   */
  public static GetPricesPercentagesUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new GetPricesPercentagesUseCase_Factory(splashRepositoryProvider);
  }

  public static GetPricesPercentagesUseCase newInstance(SplashRepository splashRepository) {
    return new GetPricesPercentagesUseCase(splashRepository);
  }
}
