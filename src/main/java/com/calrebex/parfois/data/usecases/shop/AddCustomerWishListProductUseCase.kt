/*
 * Hands a list id and then a product id, in that order, to the shop repository's
 * addCustomerWishListProduct, suspending until it returns.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class AddCustomerWishListProductUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke(idList: String, idProduct: String) =
            shopRepository.addCustomerWishListProduct(idList, idProduct)
}
