/*
 * Chooses the ViewModelProvider.Factory. It uses the owner's default factory when the owner
 * provides one and otherwise falls back to the fragment's own default factory. Reading
 * ownerDelegate.value here resolves the lazy owner.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

}
