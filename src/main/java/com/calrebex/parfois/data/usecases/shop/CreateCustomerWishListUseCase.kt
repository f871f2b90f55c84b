/*
 * Takes no input; suspends while the shop repository's createCustomerWishList runs and returns its
 * result unchanged.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class CreateCustomerWishListUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke() = shopRepository.createCustomerWishList()
}
