/*
 * Adapts an untyped producer to a ViewModelStoreOwner producer; the cast throws ClassCastException
 * for any other object.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
