// Stand-in for the Adyen Checkout redirect component (not served here): the URL a redirect payment returns to.
package com.adyen.checkout.redirect

import android.content.Context

object RedirectComponent {

    @JvmStatic
    fun getReturnUrl(context: Context): String = "checkout://" + context.packageName
}
