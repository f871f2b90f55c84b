/*
 * Holds the arguments for the lookbook image screen and converts them to and from a Bundle. It
 * uses the keys key_value_string, position, hotspotPosition and products. toBundle writes all four
 * values, and fromBundle falls back to each default when a key is missing.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image

import android.os.Bundle
import androidx.navigation.NavArgs

data class LookbookImageFragmentArgs(
    val keyValueString: String = "\"\"",
    val position: Int = 0,
    val hotspotPosition: Int = -1,
    val products: String = "\"\""
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key_value_string", this.keyValueString)
        result.putInt("position", this.position)
        result.putInt("hotspotPosition", this.hotspotPosition)
        result.putString("products", this.products)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LookbookImageFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = LookbookImageFragmentArgs::class.java.classLoader
            val __keyValueString : String
            if (bundle.containsKey("key_value_string")) {
                // A key that is present but holds a null string throws IllegalArgumentException
                // instead of falling back to the default.
                __keyValueString = bundle.getString("key_value_string") ?: throw IllegalArgumentException("Argument \"key_value_string\" is marked as non-null but was passed a null value.")
            } else {
                __keyValueString = "\"\""
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                // The integer keys have no null case: a present key is read as stored, and a
                // missing one takes the default from the else branch.
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            val __hotspotPosition : Int
            if (bundle.containsKey("hotspotPosition")) {
                __hotspotPosition = bundle.getInt("hotspotPosition")
            } else {
                __hotspotPosition = -1
            }
            val __products : String
            if (bundle.containsKey("products")) {
                __products = bundle.getString("products") ?: throw IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.")
            } else {
                __products = "\"\""
            }
            return LookbookImageFragmentArgs(__keyValueString, __position, __hotspotPosition, __products)
        }
    }
}
