/*
 * Forwards the AppVersionResponse, null included, unchanged to handleSuccessAppVersion on the view
 * model held since construction.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.server.genericsite.response.AppVersionResponse

class AppVersionSuccessHandler(private val viewModel: SplashViewModel) : (AppVersionResponse?) -> Unit {
    override fun invoke(p1: AppVersionResponse?) {
        viewModel.handleSuccessAppVersion(p1)
    }

}
