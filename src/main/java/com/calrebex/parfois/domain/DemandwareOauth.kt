/*
 * Mutable OAuth token holder; every field is nullable and starts as null.
 */
package com.calrebex.parfois.domain

import java.util.Calendar

data class DemandwareOauth(
    var accessToken: String? = null,
    var scope: String? = null,
    var tokenType: String? = null,
    var expireDate: Calendar? = null
)
