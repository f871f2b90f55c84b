/*
 * Returns the view-model store of a lazily held owner, initializing that owner on the first call.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
