/*
 * Chooses a ViewModelProvider.Factory. It takes the lazily resolved owner's default factory when
 * the owner offers one, and otherwise falls back to the fragment's own default factory.
 */
package com.calrebex.parfois.ui.dashboard.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * Reading ownerLazy.value resolves the owner at call time rather than construction.
     */
    override fun invoke(): ViewModelProvider.Factory =
        when (val owner = ownerLazy.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
}
