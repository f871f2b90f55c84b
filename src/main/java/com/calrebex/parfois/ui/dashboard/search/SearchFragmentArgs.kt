/*
 * Holds the search screen's navigation argument and converts it to and from a Bundle under the key
 * categoryId.
 */
package com.calrebex.parfois.ui.dashboard.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val categoryId: String? = ""
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("categoryId", categoryId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
            // A missing key gives an empty string, while a key stored with null gives null.
            val categoryId: String? = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
            } else {
                ""
            }
            return SearchFragmentArgs(categoryId)
        }
    }
}
