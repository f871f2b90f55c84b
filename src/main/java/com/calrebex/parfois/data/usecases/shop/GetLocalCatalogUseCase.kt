/*
 * Returns the shop repository's local catalog through a plain call, so callers need no coroutine.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetLocalCatalogUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    operator fun invoke() = shopRepository.getLocalCatalog()
}
