/*
 * Binds one shopping bag row. It fills the data-binding variables and quantity text, sends taps on
 * the image, delete, amount, custom text, gift, color and size views to the listener, and shows or
 * hides parts of the row by variations, custom text rules and availability. Each click lambda
 * captures the arguments of this bind call.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemProductShoppingbagBinding
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.visibleOrGone

/**
 * ViewHolder class for one product of the shopping bag
 */
class ShoppingBagProductsViewHolder(val binding: ItemProductShoppingbagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind the views of the ViewHolder
     */
    fun bind(
        product: ProductDetail,
        productPrice: Double,
        productPriceSale: Double,
        quantity: Int,
        customText: String?,
        isGift: Boolean,
        listener: ShoppingBagProductOnClickListener,
        colorAnalytics: String,
        productAvailable: Boolean,
        productAvailabilityReason: String
    ) {
        // These variables feed the layout's binding expressions, such as the prices and gift
        // state.
        binding.product = product
        binding.totalPrice = productPrice
        binding.totalSalePrice = productPriceSale
        binding.isGiftProduct = isGift

        binding.tvAmountSelected.text = quantity.toString()

        binding.ivProductImage.setOnClickListener {
            listener.onClickImage(product.id)
        }

        binding.btnDelete.setOnClickListener {
            // Delete, the selectors and the gift icon are disabled before the listener is told, so
            // no further taps reach an item that is being removed.
            binding.btnDelete.isEnabled = false
            binding.lySelectColor.isEnabled = false
            binding.lySelectSize.isEnabled = false
            binding.lySelectAmmount.isEnabled = false
            binding.lySelectCustom.isEnabled = false
            binding.ivGift.isEnabled = false
            listener.onClickDelete(product.id, productAvailable)
        }

        binding.lySelectAmmount.setOnClickListener {
            listener.onClickAmount(product, quantity, isGift, binding.lySelectAmmount, colorAnalytics)
        }

        binding.lySelectCustom.setOnClickListener {
            listener.onClickCustomText(product, quantity, isGift, customText ?: "", false, colorAnalytics)
        }

        binding.ivGift.setOnClickListener {
            // The bound gift flag flips at once so the icon reflects the tap. The captured isGift
            // keeps its bound value until bind runs again.
            binding.isGiftProduct = !isGift
            listener.onClickGift(product.id, quantity, !isGift, product.color)
        }

        // The color selector works only with more than one color variation. Null variations or a
        // null list count as zero, so a product with one color gets no listener and a hidden
        // indicator.
        if (product.variations != null && (product.variations?.colorVariations?.size ?: 0) > 1) {
            visibleOrGone(binding.ivColorSelected, true)
            binding.lySelectColor.setOnClickListener {
                listener.onClickColor(product, quantity, isGift, colorAnalytics)
            }
        } else {
            // The listener is cleared because a reused holder would otherwise keep a lambda from
            // an earlier product.
            binding.lySelectColor.setOnClickListener(null)
            visibleOrGone(binding.ivColorSelected, false)
        }

        if (product.variations != null && (product.variations?.sizeVariations?.size ?: 0) > 1) {
            visibleOrGone(binding.ivSizeSelected, true)
            binding.lySelectSize.setOnClickListener {
                listener.onClickSize(product, quantity, isGift, colorAnalytics)
            }
        } else {
            binding.lySelectSize.setOnClickListener(null)
            visibleOrGone(binding.ivSizeSelected, false)
        }

        if (product.customProductEnabled && product.customProductCharactersLength > 0) {
            visibleOrGone(binding.lyCustomText, true)
            visibleOrGone(binding.lyCustomTextSeparator, true)
            binding.tvCustomSelected.text = customText
            // Ask for the custom text when it is missing or doesn't fill the required length
            if (customText == null || product.customProductCharactersLength != customText.length) {
                // This runs during bind with the flag set to true, so it fires each time the row
                // is bound. For example, with a required length of 5 and "abc" stored, the prompt
                // opens.
                listener.onClickCustomText(product, quantity, isGift, customText ?: "", true, colorAnalytics)
            }
        }

        if (!productAvailable) {
            // Only the reason "noStock" shows the stock messages. Any other reason shows the
            // not-available messages.
            if (productAvailabilityReason == "noStock") {
                visibleOrGone(binding.tvNoStock, true)
                visibleOrGone(binding.tvNoStockDescription, true)
            } else {
                visibleOrGone(binding.tvNoAvailable, true)
                visibleOrGone(binding.tvNoAvailableDescription, true)

            }
            visibleOrGone(binding.lyPrices, false)
            visibleOrGone(binding.lyAmount, false)
            visibleOrGone(binding.lyAmountSeparator, false)
        } else {
            // All four messages are hidden here because a reused holder may still show them from
            // an unavailable product.
            visibleOrGone(binding.tvNoStock, false)
            visibleOrGone(binding.tvNoStockDescription, false)
            visibleOrGone(binding.tvNoAvailable, false)
            visibleOrGone(binding.tvNoAvailableDescription, false)
            visibleOrGone(binding.lyPrices, true)
            visibleOrGone(binding.lyAmount, true)
            visibleOrGone(binding.lyAmountSeparator, true)
        }

    }

}
