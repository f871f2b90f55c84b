// Stand-in for the Salesforce Marketing Cloud analytics order model (not served here).
package com.salesforce.marketingcloud.analytics

data class PiOrder(val cart: PiCart, val orderNumber: String, val shipping: Double, val discount: Double)
