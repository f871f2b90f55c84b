/*
 * Fills one basket row from a product and its basket-entry values and sends every tap back to a
 * BasketProductsOnClickListener. Because RecyclerView reuses holders, bind first resets enabled
 * states, click listeners and visibility left by the previous row, then sets up each section. The
 * colour, size, amount, gift, custom-text, personalization and future-price sections are set up
 * only when the product is non-null. Availability is handled next. Last, the first gallery image
 * loads through Glide, and the row content replaces the shimmer when that load finishes or fails.
 * Callbacks read layoutPosition when the tap happens, not when bind runs.
 */
package com.calrebex.parfois.ui.dashboard.basket

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemBasketProductBinding
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.setPersonalizationColor
import com.calrebex.parfois.ui.commons.setPersonalizationFont
import com.calrebex.parfois.ui.commons.visibleOrGone

/**
 * The item's root view goes to the base ViewHolder, and every view the row uses is reached through
 * binding.
 */
class BasketProductsViewHolder(
    val binding: ItemBasketProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Apart from product, every argument describes the basket entry itself. When product is null,
     * only the prices, amount text, delete and image taps, availability views and shimmer fallback
     * are set up.
     */
    fun bind(
        product: ProductDetail?,
        id: String,
        productPrice: Double,
        productPriceSale: Double,
        productAmount: Int,
        productCustomText: String?,
        isGift: Boolean,
        listener: BasketProductsOnClickListener,
        productListName: String?,
        productAvailable: Boolean,
        productAvailabilityReason: String?,
        isPersonalizationEnabled: Boolean,
        productPersonalizationOption: String?,
        productPersonalizationFont: String?,
        productPersonalizationExtraCost: Double?
    ) {
        // These are data-binding variables read by the layout, so setting them updates the views
        // bound to them.
        binding.product = product
        binding.totalPrice = productPrice
        binding.totalSalePrice = productPriceSale
        binding.isGiftProduct = isGift
        binding.tvAmountSelected.text = productAmount.toString()

        // The image tap reports the entry id rather than a position.
        binding.ivProductImage.setOnClickListener {
            listener.onClickImage(id)
        }

        // Re-enabling is needed because a recycled holder may still be disabled from a delete tap
        // on a previous row.
        binding.btnDelete.isEnabled = true
        binding.lySelectColor.isEnabled = true
        binding.lySelectSize.isEnabled = true
        binding.lySelectAmmount.isEnabled = true
        binding.lySelectCustom.isEnabled = true
        binding.ivGift.isEnabled = true
        // On delete, all selectors and the gift icon are disabled first, so no further tap on this
        // row can reach the listener while the removal is handled.
        binding.btnDelete.setOnClickListener {
            binding.btnDelete.isEnabled = false
            binding.lySelectColor.isEnabled = false
            binding.lySelectSize.isEnabled = false
            binding.lySelectAmmount.isEnabled = false
            binding.lySelectCustom.isEnabled = false
            binding.ivGift.isEnabled = false

            listener.onClickDelete(layoutPosition, id, productAvailable)
        }

        // Listeners from a previous binding are cleared. They are set again below only when more
        // than one colour or size exists, so single-variant rows ignore taps.
        binding.lySelectColor.setOnClickListener(null)
        binding.lySelectSize.setOnClickListener(null)

        product?.let {
            binding.lySelectAmmount.setOnClickListener {
                listener.onClickAmount(
                    layoutPosition,
                    product,
                    productAmount,
                    isGift,
                    binding.lySelectAmmount,
                    productListName ?: ""
                )
            }

            binding.ivGift.setOnClickListener {
                // The gift state flips on screen at once, using the negated value captured at bind
                // time, and that new value is reported with the amount and colour.
                binding.isGiftProduct = !isGift
                listener.onClickGift(layoutPosition, id, productAmount, !isGift, product.color)
            }


            // A missing variations object or colour list counts as 0, so it is treated like a
            // single colour.
            if ((product.variations?.colorVariations?.size ?: 0) > 1) {
                visibleOrGone(binding.ivColorSelected, !product.isPersonalized)

                binding.lySelectColor.setOnClickListener {
                    listener.onClickColor(
                        layoutPosition,
                        product,
                        productAmount,
                        isGift,
                        productListName ?: ""
                    )
                }

                // This must follow setOnClickListener, because setting a listener makes the view
                // clickable. Placed after it, personalized products keep a listener that never
                // fires.
                binding.lySelectColor.isClickable = !product.isPersonalized
            } else {
                visibleOrGone(binding.ivColorSelected, false)
            }

            if ((product.variations?.sizeVariations?.size ?: 0) > 1) {
                // With custom products enabled, several sizes leave the size indicator and its
                // listener untouched here.
                if (!product.customProductEnabled) {
                    visibleOrGone(binding.ivSizeSelected, true)

                    binding.lySelectSize.setOnClickListener {
                        listener.onClickSize(
                            layoutPosition,
                            product,
                            productAmount,
                            isGift,
                            productListName ?: ""
                        )
                    }
                }
            } else {
                visibleOrGone(binding.ivSizeSelected, false)
            }

            // Custom text needs both the flag and a character limit above 0. It also hides the
            // size indicator, overriding the earlier size branch.
            if (product.customProductEnabled && product.customProductCharactersLength > 0) {
                visibleOrGone(binding.lyCustomText, true)
                visibleOrGone(binding.lyCustomTextSeparator, true)
                binding.tvCustomSelected.text = productCustomText
                binding.lySelectCustom.setOnClickListener {
                    listener.onClickCustomText(layoutPosition, product, productAmount, isGift, productCustomText ?: "", false, productListName ?: "")
                }
                visibleOrGone(binding.ivSizeSelected, false)

            } else {
                visibleOrGone(binding.lyCustomText, false)
                visibleOrGone(binding.lyCustomTextSeparator, false)
            }

            // Personalization is shown only when the product is personalized and the feature is
            // enabled. Otherwise personalizationPrice is cleared so a recycled row does not show a
            // previous cost.
            if (product.isPersonalized && isPersonalizationEnabled) {
                visibleOrGone(binding.lyPersonalization, true)
                visibleOrGone(binding.lyPersonalizationSeparator, true)
                binding.tvPersonalizationText.text = (productCustomText ?: "") + "   "
                binding.tvPersonalizationText.setPersonalizationColor(productPersonalizationOption)
                binding.tvPersonalizationText.setPersonalizationFont(productPersonalizationFont)
                binding.personalizationPrice = productPersonalizationExtraCost
                // "%.2f" follows the default locale, so 3.5 may format as "3,50". The replace
                // turns that into "3.50", giving "+3.50€" when the currency is "€".
                binding.tvPriceOption.text = "+" + String.format("%.2f", productPersonalizationExtraCost).replace(",", ".") + product.currency
            } else {
                visibleOrGone(binding.lyPersonalization, false)
                visibleOrGone(binding.lyPersonalizationSeparator, false)
                binding.personalizationPrice = null
            }
        }

        // The available state is restored before the unavailable case is applied, because a reused
        // holder may still show a previous row's warnings.
        visibleOrGone(binding.tvNoStock, false)
        visibleOrGone(binding.tvNoStockDescription, false)
        visibleOrGone(binding.tvNoAvailable, false)
        visibleOrGone(binding.tvNoAvailableDescription, false)
        visibleOrGone(binding.lyPrices, true)
        visibleOrGone(binding.lyAmount, true)
        visibleOrGone(binding.lyAmountSeparator, true)

        // "noStock" shows the stock labels. "noOnline" also sets the description from a string
        // resource. Any other reason, including null, shows the generic labels with their existing
        // text. Prices and amount are hidden in all three cases.
        if (!productAvailable) {
            if (productAvailabilityReason == "noStock") {
                visibleOrGone(binding.tvNoStock, true)
                visibleOrGone(binding.tvNoStockDescription, true)
            } else if (productAvailabilityReason == "noOnline") {
                visibleOrGone(binding.tvNoAvailable, true)
                binding.tvNoAvailableDescription.text =
                    binding.root.context.getString(R.string.shoppingBag_noOnlineDescription)
                visibleOrGone(binding.tvNoAvailableDescription, true)
            } else {
                visibleOrGone(binding.tvNoAvailable, true)
                visibleOrGone(binding.tvNoAvailableDescription, true)
            }

            visibleOrGone(binding.lyPrices, false)
            visibleOrGone(binding.lyAmount, false)
            visibleOrGone(binding.lyAmountSeparator, false)
        }

        product?.let {
            // Both messageEnabled and a non-null priceAnticipated are required. For example, price
            // 19.99, discount 20 and currency "EUR" give "19.99 EUR" and "-20% " followed by
            // messageText.
            if (product.priceConfig.messageEnabled && product.priceAnticipated != null) {
                visibleOrGone(binding.lyPriceFuture, true)
                binding.tvPriceFuture.text = "${product.priceAnticipated.price} ${product.currency}"
                binding.tvPriceFutureMessage.text =
                    "-${product.priceAnticipated.discountPercent}% ${product.priceConfig.messageText}"

                if (!product.priceConfig.messageTextColor.isNullOrEmpty()) {
                    // An unparseable colour makes parseColor throw; the exception is caught, so
                    // the message keeps its current colour.
                    try {
                        binding.tvPriceFutureMessage.setTextColor(Color.parseColor(product.priceConfig.messageTextColor))
                    } catch (e: Exception) {
                    }
                }
            } else {
                visibleOrGone(binding.lyPriceFuture, false)
            }
        }

        // The non-empty check guarantees index 0 exists. Without an image, the content is revealed
        // at once, since no load callback would ever hide the shimmer.
        if (product != null && product.gallery.isNotEmpty()) {
            Glide.with(binding.root)
                .load(product.gallery.getOrElse(0) { "" })
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load still reveals the content, and the error drawable set
                        // below fills the image view.
                        visibleOrGone(binding.lyBasketProduct, true)
                        visibleOrGone(binding.flShimmer, false)
                        // Returning false lets Glide carry on with its default handling and place
                        // the drawable into the target itself.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The content replaces the shimmer once the image is ready.
                        visibleOrGone(binding.lyBasketProduct, true)
                        visibleOrGone(binding.flShimmer, false)
                        return false
                    }
                })
                .dontTransform()
                .error(R.drawable.ic_placeholder_product)
                .into(binding.ivProductImage)
        } else {
            visibleOrGone(binding.lyBasketProduct, true)
            visibleOrGone(binding.flShimmer, false)
        }
    }
}
