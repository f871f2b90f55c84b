// Stand-in for the Adyen Checkout environments (not served here): which payment back end a configuration names.
package com.adyen.checkout.core.api

enum class Environment { TEST, EUROPE }
