/*
 * Maps a store-pickup result response to a domain StorePickup list wrapped in Either.Right.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.toDomainStorePickupList
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import com.calrebex.parfois.domain.StorePickup

object StoresPickupResultMapper : Function1<StorePickupResultResponse, Either<Failure, List<StorePickup>>?> {
    override fun invoke(response: StorePickupResultResponse): Either<Failure, List<StorePickup>>? =
        response.toDomainStorePickupList()?.let { Either.Right(it) }

}
