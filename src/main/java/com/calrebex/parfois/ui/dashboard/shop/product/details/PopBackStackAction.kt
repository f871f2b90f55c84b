/*
 * Pops the fragment's navigation back stack when invoked, and popBackStack's Boolean result is
 * discarded.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import androidx.navigation.fragment.findNavController

class PopBackStackAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
