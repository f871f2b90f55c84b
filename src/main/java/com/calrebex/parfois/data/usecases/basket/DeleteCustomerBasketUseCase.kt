/*
 * Deletes the customer's basket through BasketRepository and returns its Either, whose success
 * carries only a nullable Void.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import javax.inject.Inject

class DeleteCustomerBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    suspend operator fun invoke(): Either<Failure, Void?> = basketRepository.deleteCustomerBasket()
}
