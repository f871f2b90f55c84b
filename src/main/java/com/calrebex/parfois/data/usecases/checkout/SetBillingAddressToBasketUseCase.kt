/*
 * Cleans whitespace on the address fields, then sets them as the basket's billing address through
 * the checkout repository, which yields an Either of Failure or CustomerBasket.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerBasket

import javax.inject.Inject

class SetBillingAddressToBasketUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository)  {
    suspend operator fun invoke(addressFields: AddressFields, diffShipping: Boolean): Either<Failure, CustomerBasket> {
        // This is called for its effect on addressFields: its return value is ignored, and the
        // same object is then passed on along with diffShipping unchanged.
        addressFields.cleanStartingTrailingWhitespaces()
        return checkoutRepository.setBillingAddressToBasket(addressFields, diffShipping)
    }
}
