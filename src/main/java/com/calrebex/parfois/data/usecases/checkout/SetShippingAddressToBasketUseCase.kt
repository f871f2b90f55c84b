/*
 * Cleans whitespace on the address fields, then sets them as the basket's shipping address through
 * the checkout repository, returning an Either of Failure or CustomerBasket.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerBasket

import javax.inject.Inject

class SetShippingAddressToBasketUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(addressFields: AddressFields): Either<Failure, CustomerBasket> {
        // The cleanup must stay before the repository call, which receives this same object.
        addressFields.cleanStartingTrailingWhitespaces()
        return checkoutRepository.setShippingAddressToBasket(addressFields)
    }
}
