/*
 * Holds the account screen's one boolean navigation argument, writing it into a Bundle under
 * "isLanguageChange" and reading it back, with false when the key is absent.
 */
package com.calrebex.parfois.ui.dashboard.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountFragmentArgs(val isLanguageChange: Boolean = false) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLanguageChange", this.isLanguageChange)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            bundle.classLoader = AccountFragmentArgs::class.java.classLoader
            val __isLanguageChange : Boolean
            // A bundle without this key yields false, the same as the constructor default.
            if (bundle.containsKey("isLanguageChange")) {
                __isLanguageChange = bundle.getBoolean("isLanguageChange")
            } else {
                __isLanguageChange = false
            }
            return AccountFragmentArgs(__isLanguageChange)
        }
    }
}
