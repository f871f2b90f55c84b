/*
 * Supplies the ViewModelStore of the owner held in ownerLazy, deferring owner lookup until a store
 * is needed.
 */
package com.calrebex.parfois.ui.dashboard.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
