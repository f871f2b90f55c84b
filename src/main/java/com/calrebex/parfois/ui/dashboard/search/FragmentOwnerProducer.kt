/*
 * Always returns the fragment it was constructed with.
 */
package com.calrebex.parfois.ui.dashboard.search

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
