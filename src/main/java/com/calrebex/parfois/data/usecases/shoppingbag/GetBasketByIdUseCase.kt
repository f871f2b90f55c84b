/*
 * Fetches a CustomerBasket through ShoppingBagRepository.getBasketById in a suspending call.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.domain.CustomerBasket

import javax.inject.Inject

class GetBasketByIdUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * Takes no id argument, so the repository has to supply which basket is read; the Either
     * passes through unchanged.
     */
    suspend operator fun invoke(): Either<Failure, CustomerBasket> =
        shoppingBagRepository.getBasketById()
}
