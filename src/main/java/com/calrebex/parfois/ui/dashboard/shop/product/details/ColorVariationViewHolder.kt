/*
 * Binds one color variant row of the variation picker: it hands the variant to the layout binding,
 * reports clicks to the listener, bolds the row whose variant id equals the selected color, and
 * hides the price and applies stock styling for variants that are not orderable.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemColorVariationBinding
import com.calrebex.parfois.domain.products.ProductDetailVariant
import com.calrebex.parfois.ui.commons.variationWithStock

class ColorVariationViewHolder(val binding: ItemColorVariationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        color: ProductDetailVariant,
        listener: ProductDetailModalOnClickListener,
        colorSelected: String?,
        sizeSelected: String?,
        fromBasket: Boolean
    ) {
        binding.color = color
        binding.lyColor.setOnClickListener {
            // From the basket, clicks on non-orderable colors do nothing; elsewhere the variant id
            // is sent when a size is already chosen and the product id when none is.
            if (fromBasket) {
                if (color.orderable) listener.onClickColor(color.variantId)
            } else {
                if (sizeSelected != null) {
                    listener.onClickColor(color.variantId)
                } else {
                    listener.onClickColor(color.productId)
                }
            }
        }
        // Only the matching row is switched to bold; other rows are set back to normal.
        if (colorSelected != null && colorSelected == color.variantId) binding.tvRadioName.setTypeface(
            null,
            Typeface.BOLD
        )
        else binding.tvRadioName.setTypeface(null, Typeface.NORMAL)
        if (!color.orderable) binding.tvRadioPrize.visibility = View.GONE
        else binding.tvRadioPrize.visibility = View.VISIBLE
        binding.tvRadioName.variationWithStock(color.orderable)
    }
}
