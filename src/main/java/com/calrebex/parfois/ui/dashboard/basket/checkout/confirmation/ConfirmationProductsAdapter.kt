/*
 * Shows the confirmed order's products in a RecyclerView, one row per basket item. Each row is
 * inflated through data binding and filled by ConfirmationProductsViewHolder with the basket item,
 * the product detail at the same position, an image looked up by product id, and the shared
 * currency string.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemConfirmationProductBinding
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail

@Suppress("DuplicatedCode")
class ConfirmationProductsAdapter(
        private val productItems: List<CustomerBasketProducts>,
        private val productList: List<ProductDetail?>,
        private val currency: String) : RecyclerView.Adapter<ConfirmationProductsViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    /**
     * productList must hold at least as many entries as productItems, because onBindViewHolder
     * indexes both lists with the same position.
     */
    override fun getItemCount(): Int = productItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmationProductsViewHolder =
            ConfirmationProductsViewHolder(DataBindingUtil.inflate<ItemConfirmationProductBinding>(LayoutInflater.from(parent.context), R.layout.item_confirmation_product, parent, false))

    override fun onBindViewHolder(holder: ConfirmationProductsViewHolder, position: Int) {
        holder.bind(productItems[position], productList[position], getProductImage(productItems[position].productId), currency)
    }

    // The first gallery image of the last product matching the id, or null when none matches
    private fun getProductImage(productId : String) : String? {
        var productImage : String? = null
        for (product in productList){
            if (product?.id == productId) {
                val gallery = product.gallery
                // An empty gallery gives an empty string rather than null, so the holder still
                // hands it to the image loader.
                productImage = if (gallery.lastIndex >= 0) gallery[0] else ""
            }
        }
        return productImage
    }
}
