/*
 * Resolves ViewModel creation extras through a fallback chain that never yields null.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The order is the caller's extras, then the owner's defaults if it implements
        // HasDefaultViewModelProviderFactory, then Empty; reading value may initialise the lazy
        // owner.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
              ?: CreationExtras.Empty
    }
}
