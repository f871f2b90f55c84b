/*
 * Returns the host activity's default view-model factory, looked up afresh on each call.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is unattached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
