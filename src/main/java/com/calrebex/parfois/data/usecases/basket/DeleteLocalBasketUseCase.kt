/*
 * Clears the local basket via BasketRepository; basketError defaults to false and is forwarded
 * unchanged.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.repository.BasketRepository
import javax.inject.Inject

class DeleteLocalBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    operator fun invoke(basketError: Boolean = false) = basketRepository.deleteLocalCustomerBasket(basketError)
}
