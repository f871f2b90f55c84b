/*
 * Injectable use case that adds an item to the basket by forwarding the request to
 * ShoppingBagRepository.addItemToBasket and returning its Either unchanged.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.domain.CustomerBasket

import javax.inject.Inject

class AddItemToBasketUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * Suspends, so it must be called from a coroutine; the Failure or resulting CustomerBasket
     * comes straight from the repository.
     */
    suspend operator fun invoke(addItemToBasketRequest: AddItemToBasketRequest): Either<Failure, CustomerBasket> =
        shoppingBagRepository.addItemToBasket(addItemToBasketRequest)
}
