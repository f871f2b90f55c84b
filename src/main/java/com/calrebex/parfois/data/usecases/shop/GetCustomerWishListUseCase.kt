/*
 * Suspends until the shop repository's getCustomerWishList finishes, then hands its result back to
 * the caller unchanged.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetCustomerWishListUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke() = shopRepository.getCustomerWishList()
}
