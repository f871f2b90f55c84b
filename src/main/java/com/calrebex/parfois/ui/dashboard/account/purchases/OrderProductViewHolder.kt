/*
 * Fills one order-line row from a CustomerBasketProducts entry, plus the image URL and currency
 * string that the adapter chooses for it. Plain fields go straight to views or binding variables.
 * The custom text section then chooses between three view states, and the image is loaded or
 * cleared last. The branches set visibility in both directions because a holder reused for another
 * row keeps the state of the row it showed before.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemOrderProductBinding
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.ui.commons.loadProductImageUrl
import com.calrebex.parfois.ui.commons.setPersonalizationColor
import com.calrebex.parfois.ui.commons.setPersonalizationFont
import com.calrebex.parfois.ui.commons.visibleOrGone

class OrderProductViewHolder(val binding: ItemOrderProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(product: CustomerBasketProducts, productImage: String?, currency: String) {
        binding.tvName.text = product.name
        binding.tvQuantity.text = product.quantity.toString()
        binding.totalPrice = product.price
        binding.totalSalePrice = product.priceSale
        binding.currency = currency

        // With a null customText, the custom text layout, personalization preview and option price
        // are hidden.
        if (product.customText != null) {
            binding.lyCustomText.visibleOrGone(true)
            binding.tvCustomText.text = product.customText

            // A null options value falls through to the else branch, so the text is shown plainly
            // with no price.
            if (product.options?.optionValueId == "personalized") {
                binding.tvPersonalization.visibleOrGone(true)
                binding.tvCustomText.visibleOrGone(false)
                binding.tvPriceOption.visibleOrGone(true)
                binding.tvPersonalization.text = product.customText
                binding.tvPersonalization.setPersonalizationColor(product.customColorValue)
                binding.tvPersonalization.setPersonalizationFont(product.customFontValue)

                // Uses 0.0 when options or its price is null, so the binding variable is never
                // null.
                binding.personalizationPrice = product.options?.price ?: 0.0
                // Decimal comma is normalised to a dot for display
                val price = "${String.format("%.2f", product.options?.price ?: 0.0).replace(",",
                    ".")}$currency"
                binding.tvPriceOption.text = "+${price}"
            } else {
                binding.tvCustomText.visibleOrGone(true)
                binding.tvPersonalization.visibleOrGone(false)
                binding.tvPriceOption.visibleOrGone(false)
            }
        } else {
            binding.lyCustomText.visibleOrGone(false)
            binding.tvPersonalization.visibleOrGone(false)
            binding.tvPriceOption.visibleOrGone(false)
        }

        // With no image, ivProduct is cleared.
        if (productImage != null) {
            binding.ivProduct.loadProductImageUrl(productImage)
        } else {
            // Clearing the drawable stops a reused holder from showing the previous row's image.
            binding.ivProduct.setImageDrawable(null)
        }
    }
}
