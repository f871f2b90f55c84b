/*
 * Shows each checkout product as one row, pairing it with its basket entry by product id. Product
 * details and basket entries arrive as two separate lists, and for every bound position the
 * adapter scans the entries for quantity, custom text and gift flag, then hands them to the view
 * holder. The row count follows the product list alone, so a basket entry with no matching product
 * is never shown.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemCheckoutProductBinding
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail

class CheckoutProductsAdapter(
    private val context: Context,
    private val productList: List<ProductDetail>,
    private val productItems: List<CustomerBasketProducts>
) : RecyclerView.Adapter<CheckoutProductViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = productList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutProductViewHolder =
        CheckoutProductViewHolder(
            DataBindingUtil.inflate<ItemCheckoutProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_checkout_product,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CheckoutProductViewHolder, position: Int) =
        holder.bind(
            productList[position],
            getProductQuantity(productList[position].id),
            getProductCustomText(productList[position].id),
            getProductGift(productList[position].id),
            context
        )

    /**
     * A product with no matching entry shows quantity 1, and if several entries share the id, the
     * last one wins.
     */
    private fun getProductQuantity(productId: String): Int {
        var quantity = 1
        productItems.forEach {
            if (it.productId == productId) {
                quantity = it.quantity
            }
        }

        return quantity
    }

    /**
     * Null when no entry matches, which hides the custom-text row.
     */
    private fun getProductCustomText(productId: String): String? {
        var customText: String? = null
        productItems.forEach {
            if (it.productId == productId) {
                customText = it.customText
            }
        }
        return customText
    }

    /**
     * False when no entry matches, which hides the gift marker.
     */
    private fun getProductGift(productId: String): Boolean {
        var isGift = false
        productItems.forEach {
            if (it.productId == productId) {
                isGift = it.gift
            }
        }
        return isGift
    }
}
