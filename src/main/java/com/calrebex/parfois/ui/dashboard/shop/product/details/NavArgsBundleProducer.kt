/*
 * Supplies the fragment's arguments Bundle through a no-argument function.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // The arguments are read at call time, and null arguments throw an IllegalStateException
        // that names the fragment.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
