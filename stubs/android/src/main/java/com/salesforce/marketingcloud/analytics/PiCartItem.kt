// Stand-in for the Salesforce Marketing Cloud analytics cart line model (not served here).
package com.salesforce.marketingcloud.analytics

data class PiCartItem(val name: String, val quantity: Int, val price: Double, val item: String)
