/*
 * On success, the Int placed in Either.Right is the response's errorCode field. Every other field
 * of the StoreOrderErrorResponse is dropped.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderErrorResponse

internal object AccountRepositoryAddTicketsUserSuccess : (StoreOrderErrorResponse) -> Either<Failure, Int> {
    override fun invoke(it: StoreOrderErrorResponse): Either<Failure, Int> = Either.Right(it.errorCode)
}
