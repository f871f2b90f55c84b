// Stand-in for the Adyen Checkout card configuration (not served here): the card form options the app sets.
package com.adyen.checkout.card

import android.content.Context
import com.adyen.checkout.core.api.Environment

class CardConfiguration private constructor(
    val clientKey: String,
    val environment: Environment,
    val isHolderNameRequired: Boolean,
    val isShowStorePaymentField: Boolean
) {

    /**
     * The context goes unused here; the library reads the default shopper locale from it.
     */
    class Builder(context: Context, private val clientKey: String) {
        private var environment = Environment.TEST
        private var holderNameRequired = false
        private var showStorePaymentField = true

        fun setEnvironment(environment: Environment) = apply { this.environment = environment }
        fun setHolderNameRequired(holderNameRequired: Boolean) = apply { this.holderNameRequired = holderNameRequired }
        fun setShowStorePaymentField(showStorePaymentField: Boolean) =
            apply { this.showStorePaymentField = showStorePaymentField }

        fun build() = CardConfiguration(clientKey, environment, holderNameRequired, showStorePaymentField)
    }
}
