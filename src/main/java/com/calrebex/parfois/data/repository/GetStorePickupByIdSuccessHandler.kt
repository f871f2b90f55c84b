/*
 * Maps a store-pickup result response to a single domain store pickup, the first one the list
 * conversion yields.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import com.calrebex.parfois.data.toDomainStorePickupList
import com.calrebex.parfois.domain.StorePickup

internal object GetStorePickupByIdSuccessHandler :
    (StorePickupResultResponse) -> Either<Failure, StorePickup?> {
    /**
     * A null or empty list gives Right(null) rather than a Left, and any extra stores are dropped.
     */
    override fun invoke(it: StorePickupResultResponse):
            Either<Failure, StorePickup?> = Either.Right(it.toDomainStorePickupList()?.firstOrNull())
}
