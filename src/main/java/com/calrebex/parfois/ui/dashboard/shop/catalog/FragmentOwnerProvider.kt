/*
 * Wraps a fragment as a producer that always returns that same fragment.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
