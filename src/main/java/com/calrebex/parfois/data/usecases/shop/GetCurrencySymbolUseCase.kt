/*
 * Returns the shop repository's currency symbol through a plain call, so callers need no
 * coroutine.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetCurrencySymbolUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    operator fun invoke() = shopRepository.getCurrencySymbol()
}
