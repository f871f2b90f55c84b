/*
 * Binds one product card in three steps: it resets the card to its loading state, sets the
 * data-binding variables and click handlers, then starts a Glide image load whose callbacks reveal
 * the name, price and favourite button. Because holders are recycled, the reset keeps a card from
 * showing the previous product's views while the new image loads. Favourite taps flip the bound
 * isFavorite flag locally and report the change to the listener.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrebex.parfois.databinding.ItemRecentlyProductBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener

class RecentlyProductsViewHolder(
    val binding: ItemRecentlyProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        product: Product,
        listener: ProductsOnClickListener,
        isFavorite: Boolean,
        isProductDetail: Boolean
    ) {
        // Show the shimmer placeholder until the image has loaded
        binding.ivProduct.visibleOrGone(true)
        binding.btnFavourite.visibleOrNot(false)
        binding.lyContentName.visibleOrNot(false)
        binding.lyPrize.visibleOrGone(false)
        binding.lyPriceFrom.visibleOrGone(false)
        binding.flShimmer.visibleOrGone(true)

        // A non-null carrouselPrice sets priceSale to zero on the product object itself, before it
        // is handed to the layout.
        product.carrouselPrice?.let {
            product.priceSale = 0.0
        }
        binding.product = product
        binding.isFavorite = isFavorite

        // layoutPosition is read when the tap happens, so it gives the row's position at that
        // moment.
        binding.cvProduct.setOnClickListener {
            listener.onClickProduct(product, layoutPosition)
        }

        // Grows the button by 0.2 scale over 100 ms, then shrinks it back by the same amount in a
        // second 100 ms animation.
        binding.btnFavourite.setOnClickListener {
            it.animate()
                .scaleXBy(0.2f)
                .scaleYBy(0.2f)
                .setDuration(100L)
                .withEndAction  {
                    it.animate()
                        .scaleXBy(-0.2f)
                        .scaleYBy(-0.2f)
                        .setDuration(100L)
                }
            // The listener receives the status from before the tap. A card bound as favourite
            // sends true while switching itself to not favourite.
            val favoritesStatus = binding.isFavorite ?: false
            binding.isFavorite = !favoritesStatus
            listener.onClickFavorite(product.id,favoritesStatus)
        }
        // On product detail the favourite button stays hidden, and onResourceReady keeps it hidden
        // there too.
        if (isProductDetail) {
            binding.btnFavourite.visibleOrGone(false)
        }

        Glide.with(binding.root)
            .load(product.image)
            .listener(object: RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself. The name and price
                    // are still shown and the shimmer hidden, except on the placeholder cards.
                    if (product.image != "placeholder") onResourceReady(null, model, target, null, isFirstResource)
                    return false
                }

                // Returning false lets Glide put the drawable into ivProduct. When onLoadFailed
                // calls this, the resource is null and only the visibility changes take effect.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivProduct.visibleOrGone(true)
                    binding.lyContentName.visibleOrNot(true)
                    binding.btnFavourite.visibleOrNot(!isProductDetail)
                    binding.lyPrize.visibleOrGone(true)
                    binding.lyPriceFrom.visibleOrGone(false)
                    binding.flShimmer.visibleOrGone(false)
                    return false
                }
            })
            .fitCenter()
            .into(binding.ivProduct)
    }
}
