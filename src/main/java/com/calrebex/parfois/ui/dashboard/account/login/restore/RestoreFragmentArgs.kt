/*
 * Holds the restore screen's optional token navigation argument and converts it to and from a
 * Bundle under the key token.
 */
package com.calrebex.parfois.ui.dashboard.account.login.restore

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RestoreFragmentArgs(
    val token: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("token", this.token)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestoreFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = RestoreFragmentArgs::class.java.classLoader
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                __token = null
            }
            return RestoreFragmentArgs(__token)
        }
    }
}
