/*
 * Binds one product card in a RecyclerView list of shop products, resetting its views on every
 * bind because holders are recycled. bind fills the data-binding variables, wires the three click
 * callbacks to ProductsOnClickListener, sizes the image from the screen width and starts a Glide
 * request. The Glide listener is the only place that reveals the name, prices, badges and buttons
 * and hides the shimmer, so a card's details appear only after its image request finishes, or
 * fails for a non-placeholder product.
 */
package com.calrebex.parfois.ui.dashboard.shop.look

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemShopLookProductBinding
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.addCardWithStockAndText
import com.calrebex.parfois.ui.commons.comingSoonProductWithText
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import kotlin.math.roundToInt

class ShopProductsViewHolder(val binding: ItemShopLookProductBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * position is not read; the click callbacks use layoutPosition instead, read at click time, so
     * they report the holder's current adapter position.
     */
    fun bind(
        position: Int,
        product: ProductDetail,
        listener: ProductsOnClickListener,
        isFavorite: Boolean,
        screenWidth: Int
    ) {

        // The holder is recycled, so every view is reset here. Product details stay hidden and the
        // shimmer shows until the image request finishes.
        binding.btnFavourite.visibleOrNot(false)
        binding.ivProduct.visibleOrGone(true)
        binding.tvNew.visibleOrGone(false)
        binding.tvComingSoon.visibleOrGone(false)
        binding.tvNew.visibleOrNot(false)
        binding.tvName.visibleOrNot(false)
        binding.tvColors.visibleOrNot(false)
        binding.lyPrice.visibleOrNot(false)
        binding.tvSalePrize.visibleOrNot(false)
        binding.lyPriceFrom.visibleOrGone(false)
        binding.tvSalePrizeFrom.visibleOrNot(false)
        binding.btnSize.visibleOrNot(false)
        binding.btnAddProduct.visibleOrNot(false)
        binding.tvPricePercentage.visibleOrGone(false)
        binding.lyFutureDiscount.visibleOrGone(false)
        binding.tvLastMonthPrize.visibleOrGone(false)
        binding.flShimmer.visibleOrGone(true)

        binding.product = product
        // A product with no chosen size shows the generic size label from resources.
        if (product.sizeName != null) {
            binding.sizeName = product.sizeName
        } else {
            binding.sizeName = binding.root.context.getString(R.string.itemDetail_size)
        }
        binding.isFavorite = isFavorite

        // The listeners capture this bind's product, and each rebind replaces them, so a recycled
        // holder never reports an earlier product.
        binding.cvProduct.setOnClickListener {
            listener.onClickProduct(product, layoutPosition)
        }

        // The coming-soon styling replaces the stock-based add-to-cart styling. Orderable state is
        // only used when the product is not coming soon.
        if (product.comingSoon) {
            binding.btnAddProduct.comingSoonProductWithText(product.comingSoon)
        } else {
            binding.btnAddProduct.addCardWithStockAndText(product.orderable)
        }

        binding.btnAddProduct.setOnClickListener {
            listener.onClickAddToCart(product, layoutPosition)
        }

        binding.btnSize.setOnClickListener {
            // Null variations count as zero sizes. With zero or one size the tap does nothing, so
            // the size picker opens only when there is a real choice.
            val size = product.variations?.sizeVariations?.size ?: 0
            if (size > 1) {
                listener.onClickChangeSize(product, layoutPosition)
            }

        }

        // With a percentage, the asterisk marks that a last-month reference price exists. Without
        // one, the asterisk is appended to whatever text the last-month view currently holds.
        product.discountPercentage?.let { percentage ->
            if ((product.priceLastMonth?.price ?: 0.0) > 0) {
                binding.tvPricePercentage.text = "-$percentage% *"
            } else {
                binding.tvPricePercentage.text = "-$percentage%"
            }
        } ?: run {
            binding.tvLastMonthPrize.text = binding.tvLastMonthPrize.text.toString() + " *"
        }

        // Image height follows half the screen width with a 1.34 ratio, minus margins
        val params = binding.ivProduct.layoutParams
        // The width is halved with integer division. Example: screenWidth 1080 and densityDpi 480
        // make 4dp equal 12px. (540 - 12) * 1.34 = 707.52, which truncates to 707, and 707 - 12 =
        // 695px.
        val mainImageHeight =
            (((screenWidth / 2) - convertDpToPixel(4f)) * 1.34).toInt() - convertDpToPixel(4f)
        val mainImageInferiorMargin =
            convertDpToPixel(4f)
        val mainImageLateralMargin = convertDpToPixel(4f)

        params.height = mainImageHeight

        binding.ivProduct.layoutParams = params
        // The placeholder gets the same height, so swapping it for the loaded image does not
        // change the card's size.
        val placeholderParams = binding.ivProductPlaceholder.layoutParams
        placeholderParams.height = mainImageHeight
        binding.ivProductPlaceholder.layoutParams = placeholderParams


        // When the gallery is empty, an empty string is loaded, and the request then goes through
        // onLoadFailed.
        Glide.with(binding.root).load(product.gallery.firstOrNull() ?: "")
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide. The details are still
                    // revealed and the shimmer is hidden, except on the placeholder cards shown
                    // while the set loads.
                    if (product.gallery.firstOrNull() != "placeholder") onResourceReady(null, model, target, null, isFirstResource)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Details are revealed only after the image request finishes, and the shimmer is then
                    // hidden. Returning false lets Glide still put the drawable into the view.
                    binding.ivProduct.adjustViewBounds
                    binding.ivProduct.visibleOrNot(true)

                    // The favourite button stays hidden even after loading. isFavorite reaches the
                    // layout only through data binding.
                    binding.btnFavourite.visibleOrNot(false)

                    binding.tvNew.visibleOrGone(product.isNew)
                    binding.tvComingSoon.visibleOrGone(product.comingSoon)

                    binding.tvName.visibleOrNot(true)
                    binding.tvColors.visibleOrNot(product.multipleColor)

                    // A card shows either the single-price layout or the price-range layout, never
                    // both. The sale price in each layout shows only when priceSale is positive.
                    binding.lyPrice.visibleOrNot(product.isPriceRange.not())
                    binding.tvSalePrize.visibleOrNot(product.priceSale > 0)

                    binding.lyPriceFrom.visibleOrGone(product.isPriceRange)
                    binding.tvSalePrizeFrom.visibleOrNot(product.priceSale > 0)

                    // The percent label, the future-discount block and the last-month price all
                    // stay hidden for products with setProducts.
                    binding.tvPricePercentage.visibleOrGone(
                        product.priceConfig.percentEnabled && product.priceSale > 0 && product.setProducts.isNullOrEmpty()
                    )
                    binding.lyFutureDiscount.visibleOrGone(product.priceConfig.messageEnabled && product.priceAnticipated != null && product.setProducts.isNullOrEmpty())
                    binding.tvLastMonthPrize.visibleOrGone(
                        (product.priceLastMonth?.price
                            ?: 0.0) > 0.0 && product.setProducts.isNullOrEmpty()
                    )

                    binding.btnSize.visibleOrNot(true)
                    binding.btnAddProduct.visibleOrNot(true)
                    // The shimmer is hidden last, after all details are visible.
                    binding.flShimmer.visibleOrGone(false)

                    return false
                }

            }).fitCenter().into(binding.ivProduct)
    }

    /**
     * Density comes from the system resources, not the view's context. The factor is densityDpi /
     * 160. Example: 4dp at 420 dpi is 4 * 2.625 = 10.5, and roundToInt gives 11.
     */
    private fun convertDpToPixel(dp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        val px = dp * (metrics.densityDpi / 160f)
        return px.roundToInt()
    }

    /**
     * Each index is the holder's layoutPosition at the moment of the click.
     */
    interface ProductsOnClickListener {
        fun onClickProduct(product: ProductDetail, index: Int)
        fun onClickAddToCart(product: ProductDetail, index: Int)
        fun onClickChangeSize(product: ProductDetail, index: Int)
    }
}
