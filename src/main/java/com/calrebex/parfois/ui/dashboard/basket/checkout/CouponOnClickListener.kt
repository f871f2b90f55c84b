/*
 * Callback contract with one method, receiving the coupon whose removal was requested.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasketCoupon

interface CouponOnClickListener {
    fun onClickRemove(coupon: CustomerBasketCoupon)
}
