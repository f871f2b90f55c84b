/*
 * Sets up consent handling by passing the Context to RGDPManager.setUpUsercentrics; nothing is
 * returned to the caller.
 */
package com.calrebex.parfois.data.usecases.home

import android.content.Context
import com.calrebex.parfois.analytics.RGDPManager
import javax.inject.Inject

class SetUpUsercentricsUseCase @Inject constructor(
    private val rgdpManager: RGDPManager
) {

    operator fun invoke(context: Context) {
        rgdpManager.setUpUsercentrics(context)
    }
}
