/*
 * Builds ConfigurationViewModel instances for Dagger. The constructor keeps six providers, one for
 * each use case the view model takes, and each get() call resolves them all and passes the results
 * to newInstance, which calls the ConfigurationViewModel constructor. The static create only calls
 * the constructor, and newInstance serves callers who already hold the use cases. The providers
 * are the only stored state, so every get() returns a new view model object.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration;

import com.calrebex.parfois.data.usecases.account.GetCurrentCountryNameUseCase;
import com.calrebex.parfois.data.usecases.account.HasDataActiveUseCase;
import com.calrebex.parfois.data.usecases.account.HasNotificationsActiveUseCase;
import com.calrebex.parfois.data.usecases.account.SetDataConfigUseCase;
import com.calrebex.parfois.data.usecases.account.SetNotificationsConfigUseCase;
import com.calrebex.parfois.data.usecases.home.ChangeUsercentricsCookieSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
  /**
   * Held as providers so no use case is resolved until get() runs; field order follows the
   * newInstance parameter order.
   */
  private final Provider<GetCurrentCountryNameUseCase> getCurrentCountryNameUseCaseProvider;

  private final Provider<HasNotificationsActiveUseCase> hasNotificationsActiveUseCaseProvider;

  private final Provider<SetNotificationsConfigUseCase> setNotificationsConfigUseCaseProvider;

  private final Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider;

  private final Provider<SetDataConfigUseCase> setDataConfigUseCaseProvider;

  private final Provider<ChangeUsercentricsCookieSettingsUseCase> changeUsercentricsCookieSettingsUseCaseProvider;

  /**
   * Only stores the six providers; none is called, so errors from a provider appear at get() time
   * rather than here.
   */
  public ConfigurationViewModel_Factory(
      Provider<GetCurrentCountryNameUseCase> getCurrentCountryNameUseCaseProvider,
      Provider<HasNotificationsActiveUseCase> hasNotificationsActiveUseCaseProvider,
      Provider<SetNotificationsConfigUseCase> setNotificationsConfigUseCaseProvider,
      Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider,
      Provider<SetDataConfigUseCase> setDataConfigUseCaseProvider,
      Provider<ChangeUsercentricsCookieSettingsUseCase> changeUsercentricsCookieSettingsUseCaseProvider) {
    this.getCurrentCountryNameUseCaseProvider = getCurrentCountryNameUseCaseProvider;
    this.hasNotificationsActiveUseCaseProvider = hasNotificationsActiveUseCaseProvider;
    this.setNotificationsConfigUseCaseProvider = setNotificationsConfigUseCaseProvider;
    this.hasDataActiveUseCaseProvider = hasDataActiveUseCaseProvider;
    this.setDataConfigUseCaseProvider = setDataConfigUseCaseProvider;
    this.changeUsercentricsCookieSettingsUseCaseProvider = changeUsercentricsCookieSettingsUseCaseProvider;
  }

  /**
   * Each call yields a new ConfigurationViewModel; any sharing of use cases between calls comes
   * only from what the providers return.
   */
  @Override
  public ConfigurationViewModel get() {
    // Arguments are evaluated left to right, so the six providers are resolved once each per call
    // in parameter order; an exception from any of them stops construction and propagates.
    return newInstance(getCurrentCountryNameUseCaseProvider.get(), hasNotificationsActiveUseCaseProvider.get(), setNotificationsConfigUseCaseProvider.get(), hasDataActiveUseCaseProvider.get(), setDataConfigUseCaseProvider.get(), changeUsercentricsCookieSettingsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters; it checks nothing, so a null
   * provider surfaces only as a NullPointerException inside get().
   */
  public static ConfigurationViewModel_Factory create(
      Provider<GetCurrentCountryNameUseCase> getCurrentCountryNameUseCaseProvider,
      Provider<HasNotificationsActiveUseCase> hasNotificationsActiveUseCaseProvider,
      Provider<SetNotificationsConfigUseCase> setNotificationsConfigUseCaseProvider,
      Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider,
      Provider<SetDataConfigUseCase> setDataConfigUseCaseProvider,
      Provider<ChangeUsercentricsCookieSettingsUseCase> changeUsercentricsCookieSettingsUseCaseProvider) {
    return new ConfigurationViewModel_Factory(getCurrentCountryNameUseCaseProvider, hasNotificationsActiveUseCaseProvider, setNotificationsConfigUseCaseProvider, hasDataActiveUseCaseProvider, setDataConfigUseCaseProvider, changeUsercentricsCookieSettingsUseCaseProvider);
  }

  /**
   * Builds the view model without providers. All six parameter types differ, so passing arguments
   * in the wrong order is a compile error instead of a silent miswiring.
   */
  public static ConfigurationViewModel newInstance(
      GetCurrentCountryNameUseCase getCurrentCountryNameUseCase,
      HasNotificationsActiveUseCase hasNotificationsActiveUseCase,
      SetNotificationsConfigUseCase setNotificationsConfigUseCase,
      HasDataActiveUseCase hasDataActiveUseCase, SetDataConfigUseCase setDataConfigUseCase,
      ChangeUsercentricsCookieSettingsUseCase changeUsercentricsCookieSettingsUseCase) {
    return new ConfigurationViewModel(getCurrentCountryNameUseCase, hasNotificationsActiveUseCase, setNotificationsConfigUseCase, hasDataActiveUseCase, setDataConfigUseCase, changeUsercentricsCookieSettingsUseCase);
  }
}
