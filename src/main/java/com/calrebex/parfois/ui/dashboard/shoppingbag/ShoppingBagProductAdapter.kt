/*
 * Fills a RecyclerView with one row for each product in productsList. Each ProductDetail is joined
 * to the basket entry that has the same product id. onCreateViewHolder inflates a data-bound row
 * layout. onBindViewHolder looks up that product's price, sale price, quantity, custom text, gift
 * flag, availability and reason, and passes them to the view holder together with the listener.
 * The two lists are matched by id only, not by position, so their order need not agree.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemProductShoppingbagBinding
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail

/**
 * productsList sets the number of rows, while productItems is only searched by id and may hold
 * entries that match no row.
 */
class ShoppingBagProductAdapter(
    private val productsList: List<ProductDetail>,
    private val productItems: List<CustomerBasketProducts>,
    val listener: ShoppingBagProductOnClickListener
) : RecyclerView.Adapter<ShoppingBagProductsViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = productsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingBagProductsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemProductShoppingbagBinding>(
            layoutInflater,
            R.layout.item_product_shoppingbag,
            parent,
            false
        )
        return ShoppingBagProductsViewHolder(binding)
    }

    /**
     * Each lookup below scans the whole of productItems, so binding one row walks that list seven
     * times.
     */
    override fun onBindViewHolder(holder: ShoppingBagProductsViewHolder, position: Int) {
        holder.bind(
            productsList[position], getProductPriceBasket(productsList[position].id),
            getProductPriceSaleBasket(productsList[position].id),
            getProductQuantity(productsList[position].id),
            getProductCustomText(productsList[position].id),
            getProductGift(productsList[position].id),
            listener, productsList[position].color, getProductAvailable(productsList[position].id),
            getProductAvailabilityReason(productsList[position].id)
        )
    }

    /**
     * Every lookup follows the same rule: all entries are visited and the last one with a matching
     * productId wins. For example, two entries for id A with quantities 1 and then 3 give 3.
     */
    private fun getProductAvailable(productId: String): Boolean {
        var available = false
        productItems.forEach {
            if (it.productId == productId) {
                available = it.isAvailable
            }
        }
        return available
    }

    private fun getProductAvailabilityReason(productId: String): String {
        // With no matching entry the reason falls back to the text noPrice, and
        // getProductAvailable above returns false, so an unmatched product shows as unavailable
        // with that reason.
        var availabilityReason = "noPrice"
        productItems.forEach {
            if (it.productId == productId) {
                availabilityReason = it.availabilityReason
            }
        }
        return availabilityReason
    }

    private fun getProductPriceBasket(productId: String): Double {
        // Both price lookups return 0.0 when the product has no basket entry.
        var priceBasket = 0.0
        productItems.forEach {
            if (it.productId == productId) {
                priceBasket = it.price
            }
        }
        return priceBasket
    }

    private fun getProductPriceSaleBasket(productId: String): Double {
        var priceSaleBasket = 0.0
        productItems.forEach {
            if (it.productId == productId) {
                priceSaleBasket = it.priceSale
            }
        }
        return priceSaleBasket
    }

    private fun getProductQuantity(productId: String): Int {
        // An unmatched product gets a quantity of 1, not 0.
        var productQuantity = 1
        productItems.forEach {
            if (it.productId == productId) {
                productQuantity = it.quantity
            }
        }
        return productQuantity
    }

    private fun getProductCustomText(productId: String): String? {
        // null means the product has no custom text, and it is also the result when no entry
        // matches.
        var productCustomText: String? = null
        productItems.forEach {
            if (it.productId == productId) {
                productCustomText = it.customText
            }
        }
        return productCustomText
    }

    private fun getProductGift(productId: String): Boolean {
        var productGift = false
        productItems.forEach {
            if (it.productId == productId) {
                productGift = it.gift
            }
        }
        return productGift
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
