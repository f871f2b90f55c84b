// Stand-in for the Adyen Checkout amount model (not served here): a value in minor units and its currency.
package com.adyen.checkout.components.model.payments

class Amount {
    var currency: String? = null
    var value: Int = 0
}
