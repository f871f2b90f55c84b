/*
 * Carries the four arguments a web view screen receives through Navigation. toBundle writes them
 * under fixed string keys and fromBundle reads them back under the same keys, so the key text in
 * both methods must stay identical. webTitle and webUrl are required, while orderNo and orderToken
 * fall back to null when absent.
 */
package com.calrebex.parfois.ui.dashboard.account.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val webTitle: String?,
    val webUrl: String,
    val orderNo: String? = null,
    val orderToken: String? = null
) : NavArgs {
    /**
     * Writes all four keys even when a value is null, so a bundle built here always gets past the
     * presence checks in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("webTitle", this.webTitle)
        result.putString("webUrl", this.webUrl)
        result.putString("orderNo", this.orderNo)
        result.putString("orderToken", this.orderToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // Only the key must exist; a "webTitle" entry whose value is null is accepted and
            // passed through as null.
            val __webTitle : String?
            if (bundle.containsKey("webTitle")) {
                __webTitle = bundle.getString("webTitle")
            } else {
                throw IllegalArgumentException("Required argument \"webTitle\" is missing and does not have an android:defaultValue")
            }
            val __webUrl : String?
            if (bundle.containsKey("webUrl")) {
                __webUrl = bundle.getString("webUrl")
                // The key alone is not enough because the constructor takes a non-null String, so
                // a stored null is rejected here.
                if (__webUrl == null) {
                    throw IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue")
            }
            // An absent key yields null, the same as the constructor default, so leaving the
            // argument out and passing null behave alike.
            val __orderNo : String?
            if (bundle.containsKey("orderNo")) {
                __orderNo = bundle.getString("orderNo")
            } else {
                __orderNo = null
            }
            val __orderToken : String?
            if (bundle.containsKey("orderToken")) {
                __orderToken = bundle.getString("orderToken")
            } else {
                __orderToken = null
            }
            return WebViewFragmentArgs(__webTitle, __webUrl, __orderNo, __orderToken)
        }
    }
}
