/*
 * Deletes the customer basket through the repository in a suspending call.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository

import javax.inject.Inject

class DeleteCustomerBasketUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * The success side is typed Void, so callers only need to check for a Failure.
     */
    suspend operator fun invoke(): Either<Failure, Void> =
        shoppingBagRepository.deleteCustomerBasket()
}
