/*
 * Maps a list of store-order responses to domain StoreOrder objects, always returning Either.Right
 * and never Left.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderResponse
import com.calrebex.parfois.data.toDomainStoreOrderList
import com.calrebex.parfois.domain.StoreOrder

internal class GetTicketsUserMapper(
    private val repository: AccountRepository
) : (List<StoreOrderResponse>) -> Either<Failure, List<StoreOrder>> {

    override fun invoke(it: List<StoreOrderResponse>): Either.Right<List<StoreOrder>> {
        // The repository's locale is read at each call rather than stored, so every mapping uses
        // the current value.
        val result = it.toDomainStoreOrderList(repository.locale)
        return Either.Right(result)
    }
}
