/*
 * Returns the ViewModelStore of the lazily resolved owner, which is created the first time it is
 * read.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
