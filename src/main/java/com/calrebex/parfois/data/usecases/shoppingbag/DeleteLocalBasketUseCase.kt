/*
 * Clears the locally kept customer basket by calling the repository synchronously.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.repository.ShoppingBagRepository

import javax.inject.Inject

class DeleteLocalBasketUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * Not suspending, and its return type is inferred from the repository call.
     */
    operator fun invoke() = shoppingBagRepository.deleteLocalCustomerBasket()
}
