/*
 * Stateless singleton that swallows any Failure it receives and does nothing with it.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

object PricePreferencesSecondFailureHandler : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        // Do nothing
    }
}
