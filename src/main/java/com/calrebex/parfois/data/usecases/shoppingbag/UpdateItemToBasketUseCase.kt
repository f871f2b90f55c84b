/*
 * Updates one basket item by sending its id together with an UpdateItemToBasketRequest to
 * ShoppingBagRepository.updateItemToBasket.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest
import com.calrebex.parfois.domain.CustomerBasket

import javax.inject.Inject

class UpdateItemToBasketUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * Both arguments are forwarded in the same order, and the suspending call returns the
     * repository's Failure or CustomerBasket unchanged.
     */
    suspend operator fun invoke(
        itemId: String,
        updateItemToBasketRequest: UpdateItemToBasketRequest
    ): Either<Failure, CustomerBasket> =
        shoppingBagRepository.updateItemToBasket(itemId, updateItemToBasketRequest)
}
