/*
 * Fills one product card. bind first hides every label and price block and shows a shimmer, then
 * sets the name, discount texts and colours from the product's priceConfig. It also sizes the
 * image, connects the card and favourite clicks to the listener, and starts a Glide image load.
 * Only when Glide reports the image ready does the request listener reveal the views that apply,
 * hide the shimmer and switch to a video view if the product has a video URL. Holders are
 * recycled, so this reset-then-reveal order keeps a row from showing the previous product's state
 * while its image loads.
 */
package com.calrebex.parfois.ui.commons

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrebex.parfois.data.extension.toColorOrNull
import com.calrebex.parfois.data.extension.loadVideoView
import com.calrebex.parfois.data.server.storefront.response.HitType
import com.calrebex.parfois.databinding.ItemProductBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener
import kotlin.math.roundToInt

class ShopProductsViewHolder(val binding: ItemProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        product: Product,
        listener: ProductsOnClickListener,
        isFavorite: Boolean,
        screenWidth: Int
    ) {
        // This reset runs on every bind because holders are reused. The views stay hidden until
        // onResourceReady shows the ones that apply, and the shimmer stays on if the load fails.
        binding.btnFavourite.visibleOrNot(false)
        binding.ivProduct.visibleOrGone(true)
        binding.tvNew.visibleOrNot(false)
        binding.tvComingSoon.visibleOrNot(false)
        binding.tvNew.visibleOrNot(false)
        binding.tvName.visibleOrNot(false)
        binding.tvColors.visibleOrNot(false)
        binding.lyPrice.visibleOrNot(false)
        binding.tvSalePrize.visibleOrNot(false)
        binding.lyPriceFrom.visibleOrGone(false)
        binding.tvSalePrizeFrom.visibleOrNot(false)
        binding.tvPricePercentage.visibleOrGone(false)
        binding.lyFutureDiscount.visibleOrGone(false)
        binding.tvLastMonthPrize.visibleOrGone(false)
        binding.lyDiscountPrice.visibleOrGone(false)
        binding.flShimmer.visibleOrGone(true)

        with(product) {
            // SET entries with no name fall back to the shopTheLook_name string. Other products
            // take name as it is, even when it is null.
            if (hitType == HitType.SET) {
                if (name.isNullOrEmpty()) {
                    binding.productName =
                            binding.root.context.getString(com.calrebex.parfois.R.string.shopTheLook_name)
                } else {
                    binding.productName = name
                }
            } else {
                binding.productName = name
            }


            // The texts are filled whenever the message is enabled, but lyFutureDiscount is only
            // made visible later, and only for non-SET products.
            if (priceConfig.messageEnabled && priceAnticipated != null) {
                binding.tvFutureDiscount.text = "${priceAnticipated?.price} $currency"
                binding.tvFutureDiscountMessage.text =
                    "-${priceAnticipated?.discountPercent}% ${priceConfig.messageText}"
                priceConfig.messageTextColor?.let {
                    if (it.isNotEmpty()) {
                        // Color.parseColor throws on a string it cannot parse. The exception is
                        // swallowed, so the message keeps its current text colour.
                        try {
                            binding.tvFutureDiscountMessage.setTextColor(Color.parseColor(it))
                        } catch (e: Exception) {
                        }
                    }
                }
            }


            // Each colour goes through toColorOrNull, so a value that cannot be converted leaves
            // that colour unchanged.
            if (priceConfig.percentEnabled && priceSale > 0) {
                binding.tvPricePercentage.text = "-${discountPercentage}%"
                priceConfig.percentBackgroundColor?.let {
                    if (it.isNotEmpty()) it.toColorOrNull()?.let(binding.tvPricePercentage::setBackgroundColor)
                }
                priceConfig.percentTextColor?.let {
                    if (it.isNotEmpty()) it.toColorOrNull()?.let(binding.tvPricePercentage::setTextColor)
                }
                // The border colour is painted as the background of lyPricePercentage, and that
                // layout is only made visible when the colour resolves.
                priceConfig.percentBorderColor?.let {
                    if (it.isNotEmpty()) {
                        it.toColorOrNull()?.let { color ->
                            binding.lyPricePercentage.setBackgroundColor(color)
                            binding.lyPricePercentage.visibleOrGone(true)
                        }
                    }

                }
            }


            // This runs after the block above, so a non-null discountPercentage overwrites that
            // text. An asterisk is added when a positive last-month price exists: 20 with a
            // last-month price of 39.99 gives "-20% *".
            discountPercentage?.let {
                if ((priceLastMonth?.price ?: 0.0) > 0.0) {
                    binding.tvPricePercentage.text = "-$discountPercentage% *"
                } else {
                    binding.tvPricePercentage.text = "-$discountPercentage%"
                }
            } ?: run {
                // With no discount percentage, an asterisk is appended to whatever text
                // tvLastMonthPrize currently holds.
                binding.tvLastMonthPrize.text = "${binding.tvLastMonthPrize.text} *"
            }

            binding.product = this
            binding.isFavorite = isFavorite

            // layoutPosition is read at click time, so the index reflects the row's current place
            // rather than the position passed to bind.
            binding.cvProduct.setOnClickListener {
                val bool = binding.isFavorite
                listener.onClickProduct(this, this@ShopProductsViewHolder.layoutPosition)
            }

            val params = binding.ivProduct.layoutParams

            // Width minus 4dp, times 1.34, minus another 4dp. With screenWidth 1080 and densityDpi
            // 320 (4dp = 8px), half width gives (540 - 8) * 1.34 = 712.88, which becomes 712 and
            // then 704. Full width gives (1080 - 8) * 1.34 = 1436.48, which becomes 1436 and then
            // 1428.
            val layoutBigHeight =
                ((screenWidth / 2 - convertDpToPixel(4f)) * 1.34).toInt() - convertDpToPixel(4f)
            val layoutBigHeight2 =
                ((screenWidth - convertDpToPixel(4f)) * 1.34).toInt() - convertDpToPixel(4f)
            // Items 2 and 7 of every ten are sized from the full screen width, the rest from half of it
            params.height = when (position % 10) {
                0, 1, 3, 4, 5, 6, 8, 9 -> layoutBigHeight
                else -> layoutBigHeight2
            }

            binding.ivProduct.layoutParams = params
            // The placeholder gets its height by the same rule as the image.
            val paramsPlaceholder = binding.ivProductPlaceholder.layoutParams
            paramsPlaceholder.height = when (position % 10) {
                0, 1, 3, 4, 5, 6, 8, 9 -> layoutBigHeight
                else -> layoutBigHeight2
            }
            binding.ivProductPlaceholder.layoutParams = paramsPlaceholder

            // A tap scales the button up by 0.2 over 100 ms and then back down. It flips
            // isFavorite locally and reports the previous value to the listener, with null
            // counting as false.
            binding.btnFavourite.setOnClickListener {
                it.animate()
                    .scaleXBy(0.2f)
                    .scaleYBy(0.2f)
                    .setDuration(100L)
                    .withEndAction {
                        it.animate()
                            .scaleXBy(-0.2f)
                            .scaleYBy(-0.2f)
                            .setDuration(100L)
                    }
                val bool = binding.isFavorite ?: false
                binding.isFavorite = !bool
                listener.onClickFavorite(id, bool)
            }

            // Non-SET products on sale get the bundled bold font for the sale price.
            if (hitType != HitType.SET && priceSale > 0) {
                val typeFace: Typeface? =
                    ResourcesCompat.getFont(
                        binding.root.context,
                        com.calrebex.parfois.R.font.grotesk_bold
                    )
                binding.tvSalePrize.typeface = typeFace
            }


            Glide.with(binding.root)
                .load(image)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure normally. Because
                    // onResourceReady never runs, the card keeps its shimmer and its hidden
                    // labels.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // SET hits never show lyPrice, the sale prices, the percentage, the future
                        // discount, the last-month price or lyDiscountPrice. lyPriceFrom depends
                        // only on isPriceRange, and priceSale > 0 gates the sale and percentage
                        // views.
                        binding.ivProduct.visibleOrNot(true)
                        binding.btnFavourite.visibleOrNot(hitType != HitType.SET)
                        binding.tvNew.visibleOrGone(isNew)
                        binding.tvComingSoon.visibleOrGone(comingSoon)
                        binding.tvName.visibleOrNot(true)
                        binding.tvColors.visibleOrGone(multipleColor)
                        binding.lyPrice.visibleOrGone(hitType != HitType.SET && !isPriceRange)
                        binding.tvSalePrize.visibleOrGone(hitType != HitType.SET && priceSale > 0)
                        binding.lyPriceFrom.visibleOrGone(isPriceRange)
                        binding.tvSalePrizeFrom.visibleOrGone(hitType != HitType.SET && priceSale > 0)
                        binding.tvPricePercentage.visibleOrGone(
                            priceConfig.percentEnabled && priceSale > 0 && hitType != HitType.SET
                        )
                        binding.lyFutureDiscount.visibleOrGone(
                            priceConfig.messageEnabled && priceAnticipated != null && hitType != HitType.SET
                        )
                        binding.tvLastMonthPrize.visibleOrGone(
                            hitType != HitType.SET && (priceLastMonth?.price ?: 0.0) > 0.0
                        )
                        binding.lyDiscountPrice.visibleOrGone(hitType != HitType.SET)
                        binding.flShimmer.visibleOrGone(false)

                        // A non-empty videoUrl replaces the image with the texture view loading
                        // that video. Otherwise the texture view, which may still be visible from
                        // an earlier bind, is hidden.
                        if (!videoUrl.isNullOrEmpty()) {
                            binding.itemProductTextureView.visibleOrGone(true)
                            binding.ivProduct.visibleOrNot(false)
                            binding.itemProductTextureView.loadVideoView(videoUrl ?: "")
                        } else {
                            binding.itemProductTextureView.visibleOrGone(false)
                            binding.ivProduct.visibleOrNot(true)
                        }
                        // Returning false lets Glide still place the drawable into ivProduct
                        // itself.
                        return false
                    }

                })
                .fitCenter()
                .into(binding.ivProduct)
        }
    }

    /**
     * Multiplies by densityDpi / 160 from the system display metrics and rounds, so 4dp at
     * densityDpi 480 gives 12 pixels.
     */
    private fun convertDpToPixel(dp: Float): Int {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return (dp * (metrics.densityDpi / 160f)).roundToInt()
    }


}
