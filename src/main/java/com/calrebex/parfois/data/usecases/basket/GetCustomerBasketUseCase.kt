/*
 * Fetches the customer's basket as a raw BasketResultResponse, not a CustomerBasket like several
 * other basket use cases, and the success value may be null.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import javax.inject.Inject

class GetCustomerBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    suspend operator fun invoke(): Either<Failure, BasketResultResponse?> = basketRepository.getCustomerBasket()
}
