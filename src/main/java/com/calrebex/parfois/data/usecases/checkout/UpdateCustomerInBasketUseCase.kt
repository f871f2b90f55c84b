/*
 * Passes a customer email to the checkout repository's updateCustomerInBasket and returns its
 * Either, a Failure or the updated CustomerBasket, without validating or changing the email first.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.domain.CustomerBasket
import javax.inject.Inject

class UpdateCustomerInBasketUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) {
    suspend operator fun invoke(customerEmail: String): Either<Failure, CustomerBasket> {
        return checkoutRepository.updateCustomerInBasket(customerEmail)
    }
}
