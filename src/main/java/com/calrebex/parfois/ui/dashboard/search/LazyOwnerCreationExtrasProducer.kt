/*
 * Supplies CreationExtras. It uses the explicit producer's extras when one is given. Otherwise it
 * uses the lazily resolved owner's default extras, or empty extras if the owner has no default
 * factory.
 */
package com.calrebex.parfois.ui.dashboard.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // ownerLazy is only read when no extras producer is supplied.
        return extrasProducer?.invoke() ?: when (val owner = ownerLazy.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
