// Stand-in for the Adyen drop-in configuration (not served here): the service, methods, amount and locale of one payment.
package com.adyen.checkout.dropin

import android.content.Context
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.googlepay.GooglePayConfiguration
import java.util.Locale

class DropInConfiguration private constructor(
    val serviceClass: Class<out DropInService>,
    val clientKey: String,
    val environment: Environment,
    val cardConfiguration: CardConfiguration?,
    val googlePayConfiguration: GooglePayConfiguration?,
    val amount: Amount?,
    val shopperLocale: Locale
) {

    class Builder(
        context: Context,
        private val serviceClass: Class<out DropInService>,
        private val clientKey: String
    ) {
        private var environment = Environment.TEST
        private var cardConfiguration: CardConfiguration? = null
        private var googlePayConfiguration: GooglePayConfiguration? = null
        private var amount: Amount? = null
        /**
         * Defaults to the JVM's default locale, and the builder's context goes unused; the library
         * takes the default shopper locale from the context.
         */
        private var shopperLocale: Locale = Locale.getDefault()

        fun setEnvironment(environment: Environment) = apply { this.environment = environment }
        fun addCardConfiguration(configuration: CardConfiguration) = apply { cardConfiguration = configuration }
        fun addGooglePayConfiguration(configuration: GooglePayConfiguration) =
            apply { googlePayConfiguration = configuration }
        fun setAmount(amount: Amount) = apply { this.amount = amount }
        fun setShopperLocale(shopperLocale: Locale) = apply { this.shopperLocale = shopperLocale }

        fun build() = DropInConfiguration(
            serviceClass, clientKey, environment, cardConfiguration, googlePayConfiguration, amount, shopperLocale
        )
    }
}
