/*
 * A Gson body part carrying a fixed user agent and accept header that describe a browser.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields have defaults, so BrowserInfo() sends these constants unless a caller overrides
 * them.
 */
data class BrowserInfo(

    @SerializedName("userAgent")
    @Expose
    val userAgent: String =
        "Mozilla/5.0 (Linux; Android 6.0.1; Nexus 6P Build/MMB29P) AppleWebKit/537.36 (KHTML, " +
                "like Gecko) Chrome/47.0.2526.83 Mobile Safari/537.36",

    @SerializedName("acceptHeader")
    @Expose
    val acceptHeader: String =
        "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*" +
                ";q=0.8"

)
