/*
 * Forwards a list id and an item id, in that order, to deleteCustomerWishListProduct; it takes an
 * item id where the add use case takes a product id.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class DeleteCustomerWishListProductUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke(idList: String, itemId: String) =
            shopRepository.deleteCustomerWishListProduct(idList, itemId)
}
