/*
 * Wraps the checkout repository's payment method lookup as an injectable use case, so a coroutine
 * calls the instance directly and gets back either a Failure or the list of payment methods.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.domain.PaymentMethod

import javax.inject.Inject

class GetPaymentMethodsUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(): Either<Failure, List<PaymentMethod>> =
        checkoutRepository.getPaymentMethods()
}
