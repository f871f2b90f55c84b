/*
 * After shipping is copied from billing, keeps the server's basket response in local storage and
 * returns it as a locale-specific domain CustomerBasket in Either.Right.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.toDomainCustomerBasket
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.domain.CustomerBasket

class SetShippingFromBillingBasketMapper(
    private val repository: CheckoutRepository
) : Function1<CustomerBasketResponse, Either<Failure, CustomerBasket>> {
    override fun invoke(response: CustomerBasketResponse): Either<Failure, CustomerBasket> {
        // This runs before conversion, and the saved object is the response itself.
        repository.localDataSource.saveLocalCustomerBasket(response)
        return Either.Right(response.toDomainCustomerBasket(repository.locale))
    }
}
