/*
 * Binds one size option row. A tap checks its radio button and reports the size's productId, while
 * the checked state set on bind comes from comparing sizeSelected with variantId.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.databinding.ItemSizeVariationBinding
import com.calrebex.parfois.domain.products.ProductDetailVariant
import com.calrebex.parfois.ui.commons.variationWithStock

class SizeVariationViewHolder(
    val binding: ItemSizeVariationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        size: ProductDetailVariant,
        listener: ProductDetailModalOnClickListener,
        sizeSelected: String?,
        fromBasket: Boolean
    ) {

        binding.size = size

        binding.lySize.setOnClickListener {
            // From the basket only sizes in stock can be chosen
            if (fromBasket) {
                if (size.orderable) {
                    binding.radioButton.isChecked = true
                    listener.onClickSize(size.productId)
                }
            } else {
                binding.radioButton.isChecked = true
                listener.onClickSize(size.productId)
            }
        }
        // Both branches set isChecked explicitly, so a recycled row never keeps the previous
        // size's check. A null sizeSelected leaves every row unchecked.
        if (sizeSelected != null && sizeSelected == size.variantId) {
            binding.radioButton.isChecked = true
        } else {
            binding.radioButton.isChecked = false
        }
        // The name view is updated by variationWithStock according to orderable.
        binding.tvRadioName.variationWithStock(size.orderable)
    }
}
