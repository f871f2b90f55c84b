/*
 * Shows one Product in a lookbook product row and reports taps on its image to the listener,
 * together with the row's position.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemLookbookProductBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener

class LookbookImageViewHolder (val binding: ItemLookbookProductBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: Product, listener: ProductsOnClickListener) {
        binding.apply {
            this.product = product
            ivProduct.setOnClickListener {
                // layoutPosition is read at tap time, so it reflects where the row is now, not
                // where it was bound.
                listener.onClickProduct(product, layoutPosition)
            }
        }
    }
}
