/*
 * Creates GetAppVersionUseCase objects for Dagger by pairing a stored SplashRepository provider
 * with the use case constructor, one new instance per get call.
 */
package com.calrebex.parfois.data.usecases.splash;

import com.calrebex.parfois.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppVersionUseCase_Factory implements Factory<GetAppVersionUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public GetAppVersionUseCase_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public GetAppVersionUseCase get() {
    return newInstance(splashRepositoryProvider.get());
  }

  public static GetAppVersionUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new GetAppVersionUseCase_Factory(splashRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already has; get routes through here
   * after resolving the provider.
   */
  public static GetAppVersionUseCase newInstance(SplashRepository splashRepository) {
    return new GetAppVersionUseCase(splashRepository);
  }
}
