/*
 * Forwards each call to the wrapped owner producer, so the owner is looked up on every invoke.
 */
package com.calrebex.parfois.ui.dashboard.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
