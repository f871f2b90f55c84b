/*
 * Converts an online-order response into the domain OnlineOrderResult and always returns it as
 * Either.Right; this mapper never yields Left.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResultResponse
import com.calrebex.parfois.data.toDomainOnlineOrderResult
import com.calrebex.parfois.domain.OnlineOrderResult

internal class GetOnlineOrdersMapper(
    private val repository: AccountRepository
) : (OnlineOrderResultResponse) -> Either<Failure, OnlineOrderResult> {

    override fun invoke(it: OnlineOrderResultResponse): Either.Right<OnlineOrderResult> {
        // The locale is read from the repository on each call, so a locale change applies to the
        // next mapping.
        val result = it.toDomainOnlineOrderResult(repository.locale)
        return Either.Right(result)
    }
}
