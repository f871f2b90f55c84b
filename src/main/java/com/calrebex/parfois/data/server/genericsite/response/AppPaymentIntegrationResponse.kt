/*
 * Reads the pay-by-link integration flag from server JSON; it is null when the key is absent.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppPaymentIntegrationResponse(
    @SerializedName("c_payByLinkIntegrationEnabled") @Expose val payByLinkEnabled: Boolean?
)
