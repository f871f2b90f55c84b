/*
 * Returns the host activity's ViewModelStore, which scopes ViewModels to the activity rather than
 * the fragment.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
