/*
 * Patches the basket with the given basketId through BasketRepository; unlike adding or deleting
 * items, success here may carry a null CustomerBasket.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.domain.CustomerBasket
import javax.inject.Inject

class PatchCustomerBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    suspend operator fun invoke(basketId: String): Either<Failure, CustomerBasket?> = basketRepository.patchCustomerBasket(basketId)
}
