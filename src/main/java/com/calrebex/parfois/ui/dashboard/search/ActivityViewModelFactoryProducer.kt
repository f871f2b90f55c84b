/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, so view models are built by
 * the activity's factory.
 */
package com.calrebex.parfois.ui.dashboard.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
