package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

/**
 * These callbacks do nothing.
 */
object PricePreferencesFirstFailureHandler : (Failure) -> Unit {
    /**
     * A stateless object is enough because nothing is stored or forwarded.
     */
    override fun invoke(p1: Failure) {
        // Do nothing
    }
}
