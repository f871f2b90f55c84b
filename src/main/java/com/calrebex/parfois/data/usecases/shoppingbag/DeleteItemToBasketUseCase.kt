/*
 * Removes one item, identified by its id string, through ShoppingBagRepository.deleteItemToBasket.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.domain.CustomerBasket

import javax.inject.Inject

class DeleteItemToBasketUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * Returns whatever Either the repository gives, a Failure or a CustomerBasket, without mapping
     * it.
     */
    suspend operator fun invoke(itemId: String): Either<Failure, CustomerBasket> =
        shoppingBagRepository.deleteItemToBasket(itemId)
}
