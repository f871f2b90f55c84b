/*
 * On success, the Int placed in Either.Right is the StoreOrderErrorResponse's errorCode. All other
 * fields of the response are discarded.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderErrorResponse

internal object AccountRepositoryDeleteTicketsUserSuccess : (StoreOrderErrorResponse) -> Either<Failure, Int> {
    override fun invoke(it: StoreOrderErrorResponse): Either<Failure, Int> = Either.Right(it.errorCode)
}
