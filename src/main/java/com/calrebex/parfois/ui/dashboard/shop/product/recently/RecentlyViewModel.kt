/*
 * Provides session state and the current country's locale through injected use cases, and turns
 * products into one id each.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.recently

import androidx.lifecycle.ViewModel
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.domain.products.Product
import javax.inject.Inject

class RecentlyViewModel @Inject constructor(
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase
) : ViewModel() {

    fun isSessionActive(): Boolean = getSessionActiveUseCase()

    /**
     * Null when no current country is returned.
     */
    fun getLocale(): String? = getCurrentCountryUseCase()?.locale

    // A product representing a single variant is identified by that variant's id
    fun getProductIdList(productList: List<Product>): List<String> {
        // Keeps input order and length, duplicates included.
        return productList.map {
            if (it.representedProducts.size > 1) {
                it.id
            } else if (it.representedProducts.isEmpty()) {
                it.id
            } else {
                it.representedProducts.first()
            }
        }
    }
}
