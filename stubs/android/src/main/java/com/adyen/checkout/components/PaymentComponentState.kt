// Stand-in for the Adyen Checkout payment component state (not served here): the payment data the shopper submitted.
package com.adyen.checkout.components

class PaymentComponentState<T>(val data: T)
