/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
