/*
 * Casts the producer's result to ViewModelStoreOwner; a result of any other type throws
 * ClassCastException.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
