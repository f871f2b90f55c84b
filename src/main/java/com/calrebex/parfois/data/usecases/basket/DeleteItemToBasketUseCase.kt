/*
 * Removes one item, identified by itemId, from the basket via BasketRepository and returns the
 * CustomerBasket the repository gives back, or a Failure.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.domain.CustomerBasket
import javax.inject.Inject

class DeleteItemToBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    suspend operator fun invoke(itemId: String): Either<Failure, CustomerBasket> = basketRepository.deleteItemToBasket(itemId)
}
