/*
 * Submits an order from the basket by forwarding to the checkout repository, and returns its
 * Either of Failure or OnlineOrder as is, with no mapping or retry.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.domain.OnlineOrder
import javax.inject.Inject

class SubmitOrderFromBasketUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) {
    suspend operator fun invoke(): Either<Failure, OnlineOrder> {
        return checkoutRepository.submitOrderFromBasket()
    }
}
