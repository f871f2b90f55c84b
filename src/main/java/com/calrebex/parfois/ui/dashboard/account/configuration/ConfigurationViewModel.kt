/*
 * Backs the configuration screen's settings for current country, notifications, data use and
 * cookie consent. Each method calls one injected use case and returns its result unchanged,
 * holding no state of its own.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calrebex.parfois.data.usecases.account.GetCurrentCountryNameUseCase
import com.calrebex.parfois.data.usecases.account.HasDataActiveUseCase
import com.calrebex.parfois.data.usecases.account.HasNotificationsActiveUseCase
import com.calrebex.parfois.data.usecases.account.SetDataConfigUseCase
import com.calrebex.parfois.data.usecases.account.SetNotificationsConfigUseCase
import com.calrebex.parfois.data.usecases.home.ChangeUsercentricsCookieSettingsUseCase

import javax.inject.Inject

class ConfigurationViewModel @Inject constructor(
  private val getCurrentCountryNameUseCase: GetCurrentCountryNameUseCase,
  private val hasNotificationsActiveUseCase: HasNotificationsActiveUseCase,
  private val setNotificationsConfigUseCase: SetNotificationsConfigUseCase,
  private val hasDataActiveUseCase: HasDataActiveUseCase,
  private val setDataConfigUseCase: SetDataConfigUseCase,
  private val changeUsercentricsCookieSettingsUseCase: ChangeUsercentricsCookieSettingsUseCase
) : ViewModel() {

  fun getCurrentCountry(): String =
      getCurrentCountryNameUseCase()

  /**
   * The Context is passed straight through; the use case decides what it reads from it.
   */
  fun hasNotificationsActive(context: Context): Boolean =
      hasNotificationsActiveUseCase(context)

  /**
   * Returns nothing, so callers must call hasNotificationsActive again to see the new value.
   */
  fun setConfigNotifications(context: Context) {
    setNotificationsConfigUseCase(context)
  }

  fun hasDataActive(): Boolean =
      hasDataActiveUseCase()

  /**
   * Unlike the notification methods, the data setting needs no Context.
   */
  fun setConfigData() {
    setDataConfigUseCase()
  }

  /**
   * The given Context is handed on to the cookie settings use case.
   */
  fun setConfigCookies(context: Context) {
    changeUsercentricsCookieSettingsUseCase(context)
  }
}
