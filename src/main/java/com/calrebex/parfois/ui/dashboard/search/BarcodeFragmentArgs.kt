/*
 * Holds the barcode screen's single showManually flag and converts it to and from a Bundle under
 * the key "showManually". toBundle and fromBundle use the same key, so a round trip keeps the
 * value.
 */
package com.calrebex.parfois.ui.dashboard.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class BarcodeFragmentArgs(
    val showManually: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showManually", this.showManually)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): BarcodeFragmentArgs {
            bundle.classLoader = BarcodeFragmentArgs::class.java.classLoader
            val __showManually : Boolean
            // A missing key falls back to false, the same as the constructor default.
            if (bundle.containsKey("showManually")) {
                __showManually = bundle.getBoolean("showManually")
            } else {
                __showManually = false
            }
            return BarcodeFragmentArgs(__showManually)
        }
    }
}
