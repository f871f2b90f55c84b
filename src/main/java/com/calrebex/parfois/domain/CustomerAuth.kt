/*
 * Bundles a customer's identifiers with an auth type, token, hashed login and an expiry date held
 * as a Calendar.
 */
package com.calrebex.parfois.domain

import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import java.util.Calendar

data class CustomerAuth(
   val customerId: String,
   val customerNo: String,
   val authType: UserAuthType,
   val token: String,
   val hashedLogin: String,
   val expireDate: Calendar
)
