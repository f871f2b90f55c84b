// Stand-in for the Salesforce Marketing Cloud analytics cart model (not served here).
package com.salesforce.marketingcloud.analytics

data class PiCart(val cartItems: List<PiCartItem>)
