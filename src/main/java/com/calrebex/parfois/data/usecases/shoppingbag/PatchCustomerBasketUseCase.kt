/*
 * Patches the customer basket with the given basket id through
 * ShoppingBagRepository.patchCustomerBasket.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.domain.CustomerBasket

import javax.inject.Inject

class PatchCustomerBasketUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * Suspends until the repository answers and returns its Failure or CustomerBasket without
     * change.
     */
    suspend operator fun invoke(basketId: String): Either<Failure, CustomerBasket> =
        shoppingBagRepository.patchCustomerBasket(basketId)
}
