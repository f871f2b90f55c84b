/*
 * Converts the edited address's CustomerInfoAddressesResponse into the domain CustomerAddress with
 * toCustomerAddress, then returns it as Either.Right. Conversion errors are not caught here.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoAddressesResponse
import com.calrebex.parfois.data.toCustomerAddress
import com.calrebex.parfois.domain.CustomerAddress

internal object AccountRepositoryEditCustomerAddressSuccess : (CustomerInfoAddressesResponse) -> Either<Failure, CustomerAddress> {
    override fun invoke(it: CustomerInfoAddressesResponse): Either<Failure, CustomerAddress> = Either.Right(it.toCustomerAddress())
}
