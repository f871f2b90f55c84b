/*
 * Forwards an item id and its update request to the basket repository in a suspending call,
 * returning whatever that repository returns.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest

import javax.inject.Inject

class UpdateItemToBasketUseCase @Inject constructor(private val basketRepository: BasketRepository) {
    suspend operator fun invoke(itemId: String, updateItemToBasketRequest: UpdateItemToBasketRequest) =
        basketRepository.updateItemToBasket(itemId, updateItemToBasketRequest)
}
