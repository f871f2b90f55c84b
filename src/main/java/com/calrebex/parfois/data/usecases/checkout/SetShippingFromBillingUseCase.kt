/*
 * Forwards a billing address to the checkout repository's setShippingFromBillingUseCase and
 * returns its Either unchanged: a Failure on the left, or the resulting CustomerBasket on the
 * right.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerBasket
import javax.inject.Inject

class SetShippingFromBillingUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke(billingAddress: BillingAddress): Either<Failure, CustomerBasket> {
        return checkoutRepository.setShippingFromBillingUseCase(billingAddress)
    }
}
