/*
 * Binds one online order to a list card and keeps its content behind a shimmer, unclickable, until
 * the representative product image settles. bind first resets the card to that loading state. With
 * an image URL, Glide's listener callbacks reveal the content and attach the click handler;
 * without one, this happens at once. Any click passes the order number to the given
 * OrdersOnClickListener.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemOnlineOrderBinding
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.account.purchases.OrdersOnClickListener

class OnlineOrdersViewHolder(val binding: ItemOnlineOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(onlineOrder: OnlineOrder, quantity: Int, imgUrl: String?, listener: OrdersOnClickListener) {
        binding.onlineOrder = (onlineOrder)
        // View holders are reused, so each bind resets visibility first; otherwise a recycled card
        // could show an earlier order's content before its image arrives.
        binding.lyOnlineOrder.visibleOrNot(false)
        binding.flShimmer.visibleOrGone(true)
        // Clearing the handler keeps a recycled card from opening the previous order while the new
        // image is still loading.
        binding.cvOnlineOrder.setOnClickListener(null)

        binding.quantity = quantity

        if (imgUrl != null) {
            // Binding the request to the root view ties the load to that view's lifecycle.
            Glide.with(binding.root)
                .load(imgUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // When the load fails, the card is shown and becomes clickable unless the URL is the
                        // literal "placeholder"; the error drawable is still shown either way.
                        if (imgUrl != "placeholder") {
                            binding.lyOnlineOrder.visibleOrGone(true)
                            binding.flShimmer.visibleOrGone(false)
                            binding.cvOnlineOrder.setOnClickListener {
                                listener.onClickOrder(onlineOrder.orderNo)
                            }
                        }
                        // Returning false lets Glide continue its normal handling, so the error
                        // drawable below is still set on the image view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.lyOnlineOrder.visibleOrGone(true)
                        binding.flShimmer.visibleOrGone(false)
                        binding.cvOnlineOrder.setOnClickListener {
                            listener.onClickOrder(onlineOrder.orderNo)
                        }
                        // Returning false leaves Glide to put the loaded drawable into the image
                        // view itself.
                        return false
                    }
                })
                .dontTransform()
                .error(R.drawable.ic_placeholder_product)
                .into(binding.ivRepresentedProduct)
        } else {
            // With no URL there is nothing to wait for, so the card is revealed and made clickable
            // immediately.
            binding.lyOnlineOrder.visibleOrGone(true)
            binding.flShimmer.visibleOrGone(false)
            binding.cvOnlineOrder.setOnClickListener {
                listener.onClickOrder(onlineOrder.orderNo)
            }
        }
    }
}
