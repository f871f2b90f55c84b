/*
 * Returns the host activity's view-model store, fetched on each call; requireActivity throws if
 * the fragment is unattached.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
