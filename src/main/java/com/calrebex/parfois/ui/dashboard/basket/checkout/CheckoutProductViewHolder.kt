/*
 * Fills one checkout row from a product and the basket values passed in by the adapter: an image,
 * a name with the quantity in front, a color and size line, optional custom text, a
 * personalization block and a gift marker. Each optional section sets its visibility in both
 * branches, so a recycled holder never keeps a section from an earlier product.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemCheckoutProductBinding
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.setPersonalizationColor
import com.calrebex.parfois.ui.commons.setPersonalizationFont
import com.calrebex.parfois.ui.commons.visibleOrGone

import java.util.Locale

class CheckoutProductViewHolder(val binding: ItemCheckoutProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        product: ProductDetail, quantity: Int, customText: String?,
        isGift: Boolean, context: Context, personalizationEnabled: Boolean,
        personalizationColor: String?, personalizationFont: String?
    ) {
        // Uses the first gallery entry; an empty gallery has lastIndex -1, so the row gets an
        // empty string instead of an out-of-range read.
        binding.image = if (product.gallery.lastIndex >= 0) product.gallery[0] else ""
        // Example: quantity 2 and name "Bag" give "2x BAG"; Locale.ROOT makes the uppercasing the
        // same whatever the device language.
        binding.name = "$quantity" + "x " + product.name.toUpperCase(Locale.ROOT)
        binding.variation =
            "${context.getString(R.string.itemDetail_color)}: ${product.colorName}," +
                    " ${context.getString(R.string.itemDetail_size)}: ${product.sizeName}"
        // Shown only when the product allows custom text, has a positive character length and the
        // basket entry has text; a null customText hides the line.
        if (product.customProductEnabled &&
            product.customProductCharactersLength > 0 && customText != null
        ) {
            binding.customText =
                "${context.getString(R.string.shoppingBag_customText)}: $customText"
            binding.tvCheckoutCustom.visibleOrGone(true)
        } else {
            binding.tvCheckoutCustom.visibleOrGone(false)
        }
        // Uses the same customText and label string as the block above, so both can show at once
        // when both conditions hold; color and font may be null when the adapter finds no match.
        if (product.isPersonalized && personalizationEnabled) {
            binding.personalizationText =
                "${context.getString(R.string.shoppingBag_customText)}:"
            binding.lyCheckoutPersonalization.visibleOrGone(true)
            binding.tvCheckoutPersonalization.text = customText
            binding.tvCheckoutPersonalization.setPersonalizationColor(personalizationColor)
            binding.tvCheckoutPersonalization.setPersonalizationFont(personalizationFont)
        } else {
            binding.lyCheckoutPersonalization.visibleOrGone(false)
        }
        // Like the blocks above, gift visibility is set on every bind, whether shown or hidden.
        binding.lyIsGift.visibleOrGone(isGift)
    }
}
