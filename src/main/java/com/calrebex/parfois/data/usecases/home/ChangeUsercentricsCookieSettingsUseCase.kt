/*
 * Opens the consent manager's second layer for the given Context through
 * RGDPManager.showSecondLayer; nothing is returned, so any outcome stays inside the manager.
 */
package com.calrebex.parfois.data.usecases.home

import android.content.Context
import com.calrebex.parfois.analytics.RGDPManager
import javax.inject.Inject

class ChangeUsercentricsCookieSettingsUseCase @Inject constructor(
    private val rgdpManager: RGDPManager
) {

    operator fun invoke(context: Context) {
        rgdpManager.showSecondLayer(context)
    }
}
