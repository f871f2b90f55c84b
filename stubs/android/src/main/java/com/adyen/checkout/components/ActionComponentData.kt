// Stand-in for the Adyen Checkout action result data (not served here): the details an action step gave back.
package com.adyen.checkout.components

import org.json.JSONObject

class ActionComponentData(val paymentData: String?, val details: JSONObject?)
