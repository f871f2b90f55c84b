/*
 * Passes the String?, null included, to handleSplashScreen, which the failure handler calls with
 * null.
 */
package com.calrebex.parfois.ui.splash

class SplashScreenSuccessHandler(private val viewModel: SplashViewModel) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        viewModel.handleSplashScreen(p1)
    }
}
