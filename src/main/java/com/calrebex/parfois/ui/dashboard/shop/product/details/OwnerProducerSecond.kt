/*
 * Forwards each call to the wrapped producer, so the owner it returns is not cached here.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerSecond(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
