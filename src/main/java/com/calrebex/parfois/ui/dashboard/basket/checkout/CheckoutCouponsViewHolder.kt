/*
 * Binds one coupon row in its active state, showing the coupon code and reporting that coupon to
 * the listener when the delete icon is tapped.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemCheckoutCouponBinding
import com.calrebex.parfois.domain.CustomerBasketCoupon
import com.calrebex.parfois.ui.commons.visibleOrGone

class CheckoutCouponsViewHolder(val binding: ItemCheckoutCouponBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(coupon: CustomerBasketCoupon, listener: CouponOnClickListener) {
        with(binding) {
            // Both layouts are set on every bind because rows are recycled.
            lyActiveCoupon.visibleOrGone(true)
            lyNewCoupon.visibleOrGone(false)
            tvActiveCoupon.text = coupon.code
            ivDeleteCoupon.setOnClickListener {
                listener.onClickRemove(coupon)
            }
        }
    }
}
