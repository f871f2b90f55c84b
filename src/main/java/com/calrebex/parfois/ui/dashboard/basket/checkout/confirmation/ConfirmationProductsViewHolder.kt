/*
 * Fills one confirmation row from a basket item: its name, color and size from the optional
 * product detail, prices and currency into binding variables, and the optional image. Custom text
 * drives two exclusive views: a "personalized" option shows the text styled with its color and
 * font plus an option price, and any other option shows it in the plain custom-text view.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemConfirmationProductBinding
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.loadProductImageUrl
import com.calrebex.parfois.ui.commons.setPersonalizationColor
import com.calrebex.parfois.ui.commons.setPersonalizationFont
import com.calrebex.parfois.ui.commons.visibleOrGone

class ConfirmationProductsViewHolder(
        val binding : ItemConfirmationProductBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(basketProduct : CustomerBasketProducts, product : ProductDetail?,
             productImage : String?, currency : String) {

        binding.tvName.text = basketProduct.name
        binding.tvColor.text = product?.colorName
        binding.tvSize.text = product?.sizeName

        // precio
        binding.totalPrice = basketProduct.price
        binding.totalSalePrice = basketProduct.priceSale
        binding.currency = currency

        // With no custom text, the custom-text and personalization views are hidden.
        val isPersonalized = basketProduct.options?.optionValueId == "personalized"
        // Visibility is set for every case first, and the block below shows again only the views
        // that match this item.
        binding.lyCustomText.visibleOrGone(basketProduct.customText != null)
        binding.tvPersonalization.visibleOrGone(basketProduct.customText != null && isPersonalized)
        binding.tvCustomText.visibleOrGone(basketProduct.customText != null && !isPersonalized)
        // Clears a personalization price that a previously bound row may have left when this item
        // has no personalized text.
        if (basketProduct.customText == null || !isPersonalized) binding.personalizationPrice = null
        basketProduct.customText?.let {
            binding.lyCustomText.visibleOrGone(true)
            binding.tvCustomText.text = it

            if (basketProduct.options?.optionValueId == "personalized") {
                binding.tvPersonalization.visibleOrGone(true)
                binding.tvPersonalization.text = basketProduct.customText
                binding.tvPersonalization.setPersonalizationColor(basketProduct.customColorValue)
                binding.tvPersonalization.setPersonalizationFont(basketProduct.customFontValue)

                // A missing option price counts as 0.0; for example a price of 4.5 with currency
                // "EUR" gives the label "+4.50EUR", and a comma decimal separator produced by the
                // locale is replaced by a dot.
                binding.personalizationPrice = (basketProduct.options?.price ?: 0.0)

                binding.tvPriceOption.text =
                        "+${String.format("%.2f", (basketProduct.options?.price ?: 0.0)).replace(",", ".")}$currency"
            }
            else binding.tvCustomText.visibleOrGone(true)
        }

        productImage?.let {
            loadProductImageUrl(binding.ivProduct, it)
        }
    }
}
