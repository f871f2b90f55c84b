/*
 * Adds items to the basket by sending a list of AddItemToBasketRequest to BasketRepository in one
 * call.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.domain.CustomerBasket
import javax.inject.Inject

class AddItemToBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    /**
     * The list is passed through unchanged, with no check for an empty list here; on success the
     * non-null CustomerBasket is the repository's result.
     */
    suspend operator fun invoke(addItemToBasketRequest: List<AddItemToBasketRequest>): Either<Failure, CustomerBasket> = basketRepository.addItemToBasket(addItemToBasketRequest)
}
