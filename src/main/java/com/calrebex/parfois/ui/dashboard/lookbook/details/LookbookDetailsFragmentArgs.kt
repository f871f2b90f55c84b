/*
 * Converts the lookbook details screen's single required string argument between a Bundle and a
 * typed object. toBundle writes it under the "key_value_string" key and fromBundle reads it back
 * from that key, so both must spell the key the same way.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class LookbookDetailsFragmentArgs(
    val keyValueString: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key_value_string", this.keyValueString)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LookbookDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = LookbookDetailsFragmentArgs::class.java.classLoader
            val __keyValueString : String?
            if (bundle.containsKey("key_value_string")) {
                __keyValueString = bundle.getString("key_value_string")
                if (__keyValueString == null) {
                    throw IllegalArgumentException("Argument \"key_value_string\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key_value_string\" is missing and does not have an android:defaultValue")
            }
            return LookbookDetailsFragmentArgs(__keyValueString)
        }
    }
}
