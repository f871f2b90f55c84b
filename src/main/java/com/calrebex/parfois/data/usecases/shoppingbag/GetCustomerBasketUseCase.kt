/*
 * Retrieves the customer basket as a raw BasketResultResponse from the storefront response package
 * rather than as a domain type.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse

import javax.inject.Inject

class GetCustomerBasketUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * Errors arrive as the Failure side of the repository's Either, unchanged.
     */
    suspend operator fun invoke(): Either<Failure, BasketResultResponse> =
        shoppingBagRepository.getCustomerBasket()
}
