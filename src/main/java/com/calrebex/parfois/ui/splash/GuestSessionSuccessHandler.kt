/*
 * Ignores the CustomerAuth value. Clears the local basket and sets the stored basket quantity to
 * zero, then calls handleSuccessRestoreGuest.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.domain.CustomerAuth

class GuestSessionSuccessHandler(private val viewModel: SplashViewModel) : (CustomerAuth) -> Unit {
    override fun invoke(p1: CustomerAuth) {
        viewModel.deleteLocalBasketUseCase.invoke()
        viewModel.saveBasketQuantityUseCase.invoke(0)
        viewModel.handleSuccessRestoreGuest()
    }
}
