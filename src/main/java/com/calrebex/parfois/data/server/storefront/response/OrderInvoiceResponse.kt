/*
 * Key invoiceNumber fills title and invoiceBase64 fills pdf, which is kept as undecoded Base64
 * text.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderInvoiceResponse (

    @SerializedName("invoiceNumber")
    @Expose
    val title: String,

    @SerializedName("invoiceBase64")
    @Expose
    val pdf: String

)
