/*
 * Carries the four register-screen navigation arguments between a Bundle and a typed object.
 * toBundle writes each field under its own string key, and fromBundle reads them back, using the
 * constructor defaults for any key the Bundle lacks. Both methods must use identical key strings,
 * or a round trip quietly yields defaults instead of the passed values.
 */
package com.calrebex.parfois.ui.dashboard.account.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(
    val fromFavorites: Boolean = false,
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val userEmail: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromFavorites", this.fromFavorites)
        result.putString("userFirstName", this.userFirstName)
        result.putString("userLastName", this.userLastName)
        result.putString("userEmail", this.userEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            // Sets the class loader before any read so the Bundle's contents are unparcelled with
            // this class's loader.
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            val __fromFavorites : Boolean
            // Absent keys map to false here and to null for the strings, the same values the
            // constructor defaults give.
            if (bundle.containsKey("fromFavorites")) {
                __fromFavorites = bundle.getBoolean("fromFavorites")
            } else {
                __fromFavorites = false
            }
            val __userFirstName : String?
            if (bundle.containsKey("userFirstName")) {
                __userFirstName = bundle.getString("userFirstName")
            } else {
                __userFirstName = null
            }
            val __userLastName : String?
            if (bundle.containsKey("userLastName")) {
                __userLastName = bundle.getString("userLastName")
            } else {
                __userLastName = null
            }
            val __userEmail : String?
            if (bundle.containsKey("userEmail")) {
                __userEmail = bundle.getString("userEmail")
            } else {
                __userEmail = null
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order.
            return RegisterFragmentArgs(__fromFavorites, __userFirstName, __userLastName, __userEmail)
        }
    }
}
