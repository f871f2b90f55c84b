/*
 * Single-method callback that passes on the CustomerBasketCoupon chosen for removal.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerBasketCoupon

interface CouponOnClickListener {
    fun onClickRemove(coupon: CustomerBasketCoupon)
}
