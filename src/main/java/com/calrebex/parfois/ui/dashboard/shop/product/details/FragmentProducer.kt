/*
 * Returns the fragment given at construction, unchanged, each time it is invoked.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
