/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope.
 */
package com.calrebex.parfois.ui.dashboard.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
