/*
 * Fills one checkout row's bound fields from a product and its basket data: a quantity-prefixed
 * upper-case name, a localized colour and size line, an optional custom text and a gift marker.
 * Both optional views get their visibility set on every call, so a recycled row never keeps the
 * previous product's state.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemCheckoutProductBinding
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.visibleOrGone
import java.util.Locale

/**
 * Binds one checkout row. The custom-text row is shown or hidden here.
 */
class CheckoutProductViewHolder(val binding: ItemCheckoutProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        product: ProductDetail,
        quantity: Int,
        customText: String?,
        isGift: Boolean,
        context: Context
    ) {
        // The gallery must hold at least one image, because first() throws on an empty list.
        binding.image = product.gallery.first()
        // Quantity 2 and name "Bag" give "2x BAG".
        binding.name = "${quantity}x ${product.name.toUpperCase(Locale.ROOT)}"
        binding.variation =
            "${context.getString(R.string.itemDetail_color)}: ${product.colorName}, ${
                context.getString(R.string.itemDetail_size)
            }: ${product.sizeName}"
        if (product.customProductEnabled && product.customProductCharactersLength > 0 && customText != null) {
            binding.customText =
                "${context.getString(R.string.shoppingBag_customText)}: $customText"
            binding.tvCheckoutCustom.visibleOrGone(true)
        } else {
            binding.tvCheckoutCustom.visibleOrGone(false)
        }
        binding.lyIsGift.visibleOrGone(isGift)
    }
}
