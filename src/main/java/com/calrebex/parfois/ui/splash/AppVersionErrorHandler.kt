/*
 * Passes each Failure it receives straight to handleErrorAppVersion on the SplashViewModel given
 * at construction.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class AppVersionErrorHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleErrorAppVersion(p1)
    }

}
