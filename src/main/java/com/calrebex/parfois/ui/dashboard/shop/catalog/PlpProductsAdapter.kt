/*
 * Feeds a product-listing RecyclerView with up to three kinds of rows: an optional banner at the
 * top, shown as an image or a looping video, and product cards that show either a Glide-loaded
 * image or an ExoPlayer video. Whenever bannerList is non-empty, row positions map onto
 * productList shifted by one, and getItemViewType, onBindViewHolder and getItemCount all apply
 * that same offset. Each card first hides its price and info views through initItemInfo, and
 * setItemInfo reveals them only once the card's image has loaded or its video is ready. Players
 * created for video rows are recorded with their position in exoPlayerList, and onViewRecycled
 * removes and releases them. The Context the holders use is captured in onCreateViewHolder, so
 * nothing can be bound before a holder has been created.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrebex.parfois.data.extension.toColorOrNull
import com.calrebex.parfois.R
import com.calrebex.parfois.commons.extensions.gone
import com.calrebex.parfois.commons.extensions.toggleVisibility
import com.calrebex.parfois.commons.extensions.visible
import com.calrebex.parfois.data.server.storefront.response.HitType
import com.calrebex.parfois.databinding.ItemPlpProductBannerBinding
import com.calrebex.parfois.databinding.ItemPlpProductImageBinding
import com.calrebex.parfois.databinding.ItemPlpProductInfoBinding
import com.calrebex.parfois.databinding.ItemPlpProductVideoBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.commons.DiffUtilCallback
import com.calrebex.parfois.ui.commons.prizeWithSale
import com.calrebex.parfois.ui.commons.setHtmlText
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot

/**
 * Rows are read from productList and bannerList directly, and the set and update methods below
 * replace those lists and refresh through notifyDataSetChanged. onVideoReady is invoked each time
 * a product or banner player reports STATE_READY.
 */
class PlpProductsAdapter(
    var productList: ArrayList<Product>,
    var bannerList: ArrayList<Pair<Boolean, String>>,
    val listener: ProductsOnClickListener,
    val onVideoReady: () -> Unit,
) : ListAdapter<Product, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any code other than
     * banner or video as an image row.
     */
    companion object {
        const val TYPE_BANNER = 0
        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2
    }
    /**
     * Reassigned on every onCreateViewHolder call and used by the holders for ExoPlayer builders,
     * Glide and font lookup; being lateinit, any use before the first holder is created throws.
     */
    private lateinit var context: Context

    /**
     * Pairs of adapter position and player, appended when a video row or video banner is bound and
     * removed on recycle by matching the player instance rather than the position.
     */
    val exoPlayerList = arrayListOf<Pair<Int, ExoPlayer?>>()

    /**
     * Product ids counted as favourites; updateFavoritesList replaces this list without notifying,
     * so a card only reflects the change the next time it is bound.
     */
    private var favoritesList: List<String> = emptyList()

    override fun getItemViewType(position: Int): Int {
        // When a banner is present it takes position 0 and shifts the products by one.
        return if (bannerList.isNotEmpty()) {
            if (position == 0) {
                TYPE_BANNER
            } else {
                // A null or empty videoUrl makes an image row; for example, with a banner present,
                // position 3 reads productList[2].
                if (productList[position - 1].videoUrl.isNullOrEmpty()) {
                    TYPE_IMAGE
                } else {
                    TYPE_VIDEO
                }
            }
        } else {
            if (productList[position].videoUrl.isNullOrEmpty()) {
                TYPE_IMAGE
            } else {
                TYPE_VIDEO
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Every new holder overwrites the shared context, so all holders use the context of the
        // most recent parent.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BANNER -> {
                val binding: ItemPlpProductBannerBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_plp_product_banner, parent, false)
                PlpProductBannerViewHolder(binding)
            }
            TYPE_VIDEO -> {
                val binding: ItemPlpProductVideoBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_plp_product_video, parent, false)
                PlpProductVideoViewHolder(binding)
            }
            else -> {
                val binding: ItemPlpProductImageBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_plp_product_image, parent, false)
                PlpProductImageViewHolder(binding)
            }
        }
    }

    /**
     * The branch structure mirrors getItemViewType, which is what makes each cast below match the
     * holder type onCreateViewHolder created for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (bannerList.isNotEmpty()) {
            if (position == 0) {
                val bannerHolder = holder as PlpProductBannerViewHolder
                // Only the first banner entry is displayed; first tells whether second is a video
                // URL or an image URL.
                val bannerPair = bannerList[0]
                val isVideo = bannerPair.first
                val bannerUrl = bannerPair.second
                if (isVideo) {
                    // configVideo must run before loadVideoUrl, because loadVideoUrl acts on the
                    // player that configVideo creates; with no player, its calls are skipped
                    // through the null-safe calls.
                    bannerHolder.configVideo(position)
                    bannerHolder.loadVideoUrl(bannerUrl)
                } else {
                    bannerHolder.configImage(bannerUrl)
                }
            } else {
                if (productList[position - 1].videoUrl.isNullOrEmpty()) {
                    val product = productList[position - 1]
                    // Favourite state is worked out fresh on each bind from the current
                    // favoritesList.
                    val isFavorite = checkFavorite(product.id)
                    (holder as PlpProductImageViewHolder).bind(
                        product,
                        listener,
                        isFavorite,
                    )
                } else {
                    val product = productList[position - 1]
                    val isFavorite = checkFavorite(product.id)
                    val videoPlayer = holder as PlpProductVideoViewHolder
                    videoPlayer.bind(product, listener, isFavorite)
                    // The order matters: configVideoPlayer builds a new player, loadExoPlayerList
                    // records that player under this position, and loadVideoUrl then prepares it.
                    // Recording before configuring would store the previous or null player.
                    videoPlayer.configVideoPlayer()
                    videoPlayer.loadExoPlayerList(position)
                    // The empty-string fallback satisfies the type only, since this branch runs
                    // only when videoUrl is non-empty.
                    videoPlayer.loadVideoUrl(product.videoUrl ?: "", product)
                }
            }
        } else {
            if (productList[position].videoUrl.isNullOrEmpty()) {
                val product = productList[position]
                val isFavorite = checkFavorite(product.id)
                (holder as PlpProductImageViewHolder).bind(
                    product,
                    listener,
                    isFavorite,
                )
            } else {
                val product = productList[position]
                val isFavorite = checkFavorite(product.id)
                val videoPlayer = holder as PlpProductVideoViewHolder
                videoPlayer.bind(product, listener, isFavorite)
                videoPlayer.configVideoPlayer()
                videoPlayer.loadExoPlayerList(position)
                videoPlayer.loadVideoUrl(product.videoUrl ?: "", product)
            }
        }
    }

    /**
     * Linear scan over favoritesList that returns true if any entry equals the id; an empty list
     * always gives false.
     */
    private fun checkFavorite(productCode: String): Boolean {
        var isFavorite = false
        favoritesList.forEach {
            if (productCode == it) {
                isFavorite = true
            }
        }
        return isFavorite
    }

    /**
     * Replaces products first and then the banner, so getItemCount and the position offset see
     * both new lists by the time the refresh is handled.
     */
    fun setProductListAndBanner(newList: List<Product>?, bannerList: List<Pair<Boolean, String>>) {
        setProductList(newList)
        this.bannerList = ArrayList(bannerList)
        notifyDataSetChanged()
    }

    private fun setProductList(newList: List<Product>?) {
        // A null list becomes empty rather than keeping the old one, and copying means later
        // changes to the caller's list do not reach the adapter.
        productList = if (newList == null) ArrayList() else ArrayList(newList)
        notifyDataSetChanged()
    }
    /**
     * Unlike setProductList, a null argument keeps the current products but still triggers a full
     * refresh.
     */
    fun updateProductList(updateList: List<Product>?) {
        updateList?.let {
            productList = ArrayList(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The banner adds one row; for example, 10 products with a banner give 11 rows, and zero
        // products with a banner give 1 row holding only the banner.
        return productList.size + if (bannerList.isNotEmpty()) 1 else 0
    }
    /**
     * Does not notify; callers must rebind or refresh for cards to show the new state.
     */
    fun updateFavoritesList(favoriteProducts: List<String>) {
        this.favoritesList = favoriteProducts
    }

    /**
     * Runs at bind time to hide every info and price view until the media is ready, and pre-fills
     * texts and colours so that setItemInfo only has to toggle visibility.
     */
    private fun initItemInfo(infoBinding: ItemPlpProductInfoBinding, product: Product) {
        with(infoBinding) {
            visibleOrNot(tvNew, false)
            visibleOrNot(tvComingSoon, false)
            visibleOrNot(tvNew, false)
            visibleOrNot(tvName, false)
            visibleOrNot(tvColors, false)
            visibleOrNot(tvSalePrize, false)
            visibleOrNot(tvSalePrize, false)
            visibleOrGone(lyPriceFrom, false)
            visibleOrNot(tvSalePrizeFrom, false)
            visibleOrGone(tvPricePercentage, false)
            visibleOrGone(tvFutureDiscount, false)
            visibleOrGone(tvFutureDiscountMessage, false)
            visibleOrGone(tvLastMonthPrize, false)
            visibleOrGone(lyDiscountPrice, false)
            visibleOrGone(lyPricePercentage, false)

            // The anticipated price is written with a space before the currency, e.g. price 12.99
            // and currency "€" give "12.99 €", while the other price texts are written without
            // one.
            if (product.priceConfig.messageEnabled && product.priceAnticipated != null) {
                tvFutureDiscount.text = "${product.priceAnticipated.price} ${product.currency}"
                tvFutureDiscountMessage.text = "-${product.priceAnticipated.discountPercent}% ${product.priceConfig.messageText}"
                if (!product.priceConfig.messageTextColor.isNullOrEmpty()) {
                    // Color.parseColor throws on a string it cannot read; the exception is
                    // swallowed and the text keeps its current colour.
                    try {
                        tvFutureDiscountMessage.setTextColor(Color.parseColor(product.priceConfig.messageTextColor))
                    } catch (_: Exception) {
                    }
                }
            }

            if (product.priceConfig.percentEnabled && product.priceSale > 0.0) {
                tvPricePercentage.text = "-${product.discountPercentage}%"
                if (!product.priceConfig.percentBackgroundColor.isNullOrEmpty()) {
                    // A null result from toColorOrNull leaves the colour as it is, and the same
                    // applies to the text and border colours below.
                    product.priceConfig.percentBackgroundColor.toColorOrNull()?.let(tvPricePercentage::setBackgroundColor)
                }
                if (!product.priceConfig.percentTextColor.isNullOrEmpty()) {
                    product.priceConfig.percentTextColor.toColorOrNull()?.let(tvPricePercentage::setTextColor)
                }
                if (!product.priceConfig.percentBorderColor.isNullOrEmpty()) {
                    // The percentage wrapper is made visible here only when a border colour is set
                    // and converts to a colour.
                    product.priceConfig.percentBorderColor.toColorOrNull()?.let { color ->
                        lyPricePercentage.setBackgroundColor(color)
                        visibleOrGone(lyPricePercentage, true)
                    }
                }
            }

            // Overwrites the text set above whenever discountPercentage is present, adding " *"
            // when a positive last-month price exists; e.g. 30 with last-month price 19.99 gives
            // "-30% *".
            if (product.discountPercentage != null) {
                if ((product.priceLastMonth?.price ?: 0.0) > 0.0) {
                    tvPricePercentage.text = "-${product.discountPercentage}% *"
                } else {
                    tvPricePercentage.text = "-${product.discountPercentage}%"
                }
            } else {
                // Appends to whatever text the view already holds at this point.
                tvLastMonthPrize.text = "${tvLastMonthPrize.text} *"
            }

            if (product.hitType != HitType.SET && product.priceSale > 0.0) {
                // Switches the sale price to the bold font only for non-SET items that have a sale
                // price.
                tvSalePrize.typeface = ResourcesCompat.getFont(context, R.font.grotesk_bold)
            }
        }
    }
    /**
     * Called from the image and video ready callbacks to decide which prepared views become
     * visible for this product.
     */
    internal fun setItemInfo(infoBinding: ItemPlpProductInfoBinding, product: Product) {
        with(infoBinding) {
            visibleOrGone(tvNew, product.isNew)
            visibleOrGone(tvComingSoon, product.comingSoon)

            // A SET item with a null or empty name falls back to the string resource; other items
            // use product.name as it is.
            val nameText = if (product.hitType == HitType.SET) {
                if (product.name.isNullOrEmpty()) {
                    context.getString(R.string.shopTheLook_name)
                } else {
                    product.name
                }
            } else {
                product.name
            }
            visibleOrNot(tvName, true)
            tvName.text = nameText
            // Price and currency are joined without a space, e.g. 29.99 and "€" give "29.99€";
            // prizeWithSale receives whether a sale price exists.
            tvPrize.text = "${product.price}${product.currency}"
            prizeWithSale(tvPrize, product.priceSale > 0.0)

            visibleOrGone(tvColors, product.multipleColor)

            // The second call decides the final state: e.g. a non-SET item that is not a price
            // range but has priceSale 0.0 is shown by the first call and hidden by the second.
            visibleOrGone(tvSalePrize, product.hitType != HitType.SET && !product.isPriceRange)
            visibleOrGone(tvSalePrize, product.hitType != HitType.SET && product.priceSale > 0.0)
            tvSalePrize.text = "${product.priceSale}${product.currency}"

            visibleOrGone(lyPriceFrom, product.isPriceRange)
            visibleOrGone(tvSalePrizeFrom, product.hitType != HitType.SET && product.priceSale > 0.0)
            tvSalePrizeFrom.text = "${product.priceSale}${product.currency}"

            // These conditions match the ones under which initItemInfo filled the percentage and
            // future-discount texts, with SET items excluded in every case.
            visibleOrGone(tvPricePercentage, product.priceConfig.percentEnabled && product.priceSale > 0.0 && product.hitType != HitType.SET)
            visibleOrGone(tvFutureDiscount, product.priceConfig.messageEnabled && product.priceAnticipated != null && product.hitType != HitType.SET)
            visibleOrGone(tvFutureDiscountMessage, product.priceConfig.messageEnabled && product.priceAnticipated != null && product.hitType != HitType.SET)

            // Shown only for non-SET items with a positive last-month price; when priceLastMonth
            // is null the text holds "null", but the view is then gone.
            visibleOrGone(tvLastMonthPrize, product.hitType != HitType.SET && (product.priceLastMonth?.price ?: 0.0) > 0.0)
            tvLastMonthPrize.text = "${product.priceLastMonth?.price}${product.currency}"
            prizeWithSale(tvLastMonthPrize, true)

            prizeWithSale(tvPrizeFrom, product.priceSale > 0.0)
            tvPrizeFrom.text = "${product.price}${product.currency}"

            // The discount price layout is hidden for SET items and shown for all others.
            visibleOrGone(lyDiscountPrice, product.hitType != HitType.SET)

            // The promotion view is toggled by whether a promotion exists, and its content is
            // rendered as HTML.
            toggleVisibility(tvProductPromotion, product.promotion != null)
            tvProductPromotion.setHtmlText(product.promotion)
        }
    }

    /**
     * Video and banner holders free their players when recycled; image holders hold no player and
     * need no cleanup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is PlpProductVideoViewHolder -> holder.releasePlayer()
            is PlpProductBannerViewHolder -> holder.releasePlayer()
        }
    }

    /**
     * Card for a product without video; its info and favourite button appear once Glide reports
     * that the image is ready.
     */
    inner class PlpProductImageViewHolder(
        val binding: ItemPlpProductImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(
            product: Product,
            listener: ProductsOnClickListener,
            isFavorite: Boolean,
        ) {
            // The favourite button stays hidden until the image has loaded, so it does not show
            // over an empty card.
            visibleOrNot(binding.btnFavourite, false)
            initItemInfo(binding.itemProductInfo, product)
            // The layout binding reads isFavorite; the click handler below toggles it locally
            // before reporting the click.
            binding.isFavorite = isFavorite
            binding.cvProduct.setOnClickListener {
                if (binding.isFavorite != null) {
                    listener.onClickProduct(product, layoutPosition)
                } else {
                    listener.onClickProduct(product, layoutPosition)
                }
            }

            // The button grows by 0.2 over 100 ms and then shrinks back by 0.2 over another 100
            // ms.
            binding.btnFavourite.setOnClickListener {
                it.animate()
                    .scaleXBy(0.2f)
                    .scaleYBy(0.2f)
                    .setDuration(100)
                    .withEndAction {
                        it.animate()
                            .scaleXBy(-0.2f)
                            .scaleYBy(-0.2f)
                            .setDuration(100)
                    }
                // A null state counts as not favourite; the listener receives the state from
                // before the toggle, so true means the product is being removed from favourites.
                val isFav = binding.isFavorite ?: false
                binding.isFavorite = !isFav
                listener.onClickFavorite(product.id, isFav)
            }

            // Returning false from both callbacks lets Glide carry on with its normal handling;
            // after a failed load the info and favourite views stay hidden.
            Glide.with(binding.root)
                .load(product.image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        visibleOrNot(binding.btnFavourite, product.hitType != HitType.SET)
                        setItemInfo(binding.itemProductInfo, product)
                        return false
                    }
                })
                .fitCenter()
                .into(binding.ivProduct)
        }
    }

    /**
     * Card for a product with a video; each holder owns at most one ExoPlayer at a time, kept in
     * player.
     */
    inner class PlpProductVideoViewHolder(
        val binding: ItemPlpProductVideoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var player: ExoPlayer? = null

        @SuppressLint("ClickableViewAccessibility")
        fun bind(
            product: Product,
            listener: ProductsOnClickListener,
            isFavorite: Boolean,
        ) {
            visibleOrNot(binding.btnFavourite, false)
            initItemInfo(binding.itemProductInfo, product)
            binding.isFavorite = isFavorite
            binding.cvProduct.setOnClickListener {
                if (binding.isFavorite != null) {
                    listener.onClickProduct(product, layoutPosition)
                } else {
                    listener.onClickProduct(product, layoutPosition)
                }
            }
            binding.btnFavourite.setOnClickListener {
                it.animate()
                    .scaleXBy(0.2f)
                    .scaleYBy(0.2f)
                    .setDuration(100)
                    .withEndAction {
                        it.animate()
                            .scaleXBy(-0.2f)
                            .scaleYBy(-0.2f)
                            .setDuration(100)
                    }
                val isFav = binding.isFavorite ?: false
                binding.isFavorite = !isFav
                listener.onClickFavorite(product.id, isFav)
            }
        }

        /**
         * Builds a new player on each call, set to loop and not to start by itself; nothing in
         * this class starts playback.
         */
        fun configVideoPlayer() {
            player = ExoPlayer.Builder(context).build()
            binding.itemProductPlayerView.player = player
            player?.repeatMode = ExoPlayer.REPEAT_MODE_ALL
            player?.playWhenReady = false
        }

        /**
         * STATE_READY can be reported more than once, for instance after buffering, so setItemInfo
         * and onVideoReady may run several times for the same video.
         */
        fun loadVideoUrl(videoUrl: String, product: Product) {
            player?.setMediaItem(MediaItem.fromUri(videoUrl))
            player?.prepare()
            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_READY) {
                        println("PRF_TEST ${this@PlpProductsAdapter} on player READY")
                        visibleOrNot(binding.btnFavourite, product.hitType != HitType.SET)
                        setItemInfo(binding.itemProductInfo, product)
                        onVideoReady()
                    }
                }
            })
        }

        /**
         * Records the current player under the adapter position it was bound at.
         */
        fun loadExoPlayerList(position: Int) {
            exoPlayerList.add(Pair(position, player))
        }

        /**
         * Removes the last entry whose player is this holder's player, then releases the player
         * and clears it so later calls do nothing.
         */
        fun releasePlayer() {
            val index = exoPlayerList.indexOfLast { pair -> pair.second == player }
            if (index >= 0) {
                exoPlayerList.removeAt(index)
            }
            player?.release()
            player = null
        }
    }

    /**
     * Top-of-list banner that shows either an image or a looping video, depending on the flag in
     * bannerList.
     */
    inner class PlpProductBannerViewHolder(
        val binding: ItemPlpProductBannerBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var player: ExoPlayer? = null

        /**
         * Shows the image view and hides the player view, so a recycled holder that last showed a
         * video displays correctly.
         */
        fun configImage(imageUrl: String) {
            println("PRF_TEST ${this@PlpProductsAdapter} BANNER configImage imageUrl: $imageUrl")
            visible(binding.bannerImageView)
            gone(binding.bannerPlayerView)
            Glide.with(context).load(imageUrl).into(binding.bannerImageView)
        }

        /**
         * Recorded in exoPlayerList like product videos, under the banner's position, which is
         * always 0 as bound by onBindViewHolder.
         */
        fun configVideo(position: Int) {
            gone(binding.bannerImageView)
            visible(binding.bannerPlayerView)
            player = ExoPlayer.Builder(context).build()
            binding.bannerPlayerView.player = player
            player?.repeatMode = ExoPlayer.REPEAT_MODE_ALL
            player?.playWhenReady = false
            exoPlayerList.add(Pair(position, player))
        }

        /**
         * Unlike product videos, readiness only calls onVideoReady, since the banner has no info
         * views to reveal.
         */
        fun loadVideoUrl(videoUrl: String) {
            player?.setMediaItem(MediaItem.fromUri(videoUrl))
            player?.prepare()
            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)

                    if (playbackState == Player.STATE_READY) {
                        println("PRF_TEST ${this@PlpProductsAdapter} BANNER on player READY")
                        onVideoReady()
                    }
                }
            })
        }

        /**
         * Same cleanup as the product video holder: removes the matching entry, releases the
         * player and sets it to null.
         */
        fun releasePlayer() {
            val index = exoPlayerList.indexOfLast { pair -> pair.second == player }
            if (index >= 0) {
                exoPlayerList.removeAt(index)
            }
            player?.release()
            player = null
        }
    }
}
