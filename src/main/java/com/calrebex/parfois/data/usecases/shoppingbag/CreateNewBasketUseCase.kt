/*
 * Asks ShoppingBagRepository.createBasket for a new basket and returns its Either of Failure or
 * CustomerBasket as is.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.domain.CustomerBasket

import javax.inject.Inject

class CreateNewBasketUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * Both flags default to false and are passed through untouched, so the repository alone
     * decides what they change.
     */
    suspend operator fun invoke(
        fromLogin: Boolean = false,
        needPatch: Boolean = false
    ): Either<Failure, CustomerBasket> =
        shoppingBagRepository.createBasket(fromLogin, needPatch)
}
