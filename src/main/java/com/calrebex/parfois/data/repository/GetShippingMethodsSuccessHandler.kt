/*
 * Maps a shipping-method result response to a list of domain shipping methods, always wrapped in
 * Either.Right.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResultResponse
import com.calrebex.parfois.data.toDomainShippingMethodList
import com.calrebex.parfois.domain.ShippingMethod

internal object GetShippingMethodsSuccessHandler :
    (ShippingMethodResultResponse) -> Either<Failure, List<ShippingMethod>> {
    override fun invoke(it: ShippingMethodResultResponse):
            Either<Failure, List<ShippingMethod>> {
        return Either.Right(it.toDomainShippingMethodList())
    }
}
