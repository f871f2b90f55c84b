// Stand-in for the Adyen Checkout Google Pay configuration (not served here): the options the app sets.
package com.adyen.checkout.googlepay

import android.content.Context
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment

class GooglePayConfiguration private constructor(
    val clientKey: String,
    val environment: Environment,
    val amount: Amount?
) {

    class Builder(context: Context, private val clientKey: String) {
        private var environment = Environment.TEST
        private var amount: Amount? = null

        fun setEnvironment(environment: Environment) = apply { this.environment = environment }
        fun setAmount(amount: Amount) = apply { this.amount = amount }

        fun build() = GooglePayConfiguration(clientKey, environment, amount)
    }
}
