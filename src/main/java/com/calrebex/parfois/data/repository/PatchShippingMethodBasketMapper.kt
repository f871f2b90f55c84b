/*
 * Turns the basket response from a shipping-method change into a domain CustomerBasket for the
 * repository's locale, and returns it as Either.Right.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.toDomainCustomerBasket
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.domain.CustomerBasket

class PatchShippingMethodBasketMapper(private val repository:CheckoutRepository) : Function1<CustomerBasketResponse, Either<Failure, CustomerBasket>> {
    override fun invoke(response: CustomerBasketResponse): Either<Failure, CustomerBasket> {

        // The response is only converted here; no local copy of the basket is stored.
        return Either.Right(response.toDomainCustomerBasket(repository.locale))
    }
}
