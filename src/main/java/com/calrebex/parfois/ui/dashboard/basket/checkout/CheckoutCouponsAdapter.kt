/*
 * RecyclerView adapter for a list of basket coupons. Each row is inflated through data binding and
 * filled by CheckoutCouponsViewHolder. Clicks on a row's remove icon go to the supplied listener.
 * The adapter keeps the list as given, so the item count and positions follow it.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemCheckoutCouponBinding
import com.calrebex.parfois.domain.CustomerBasketCoupon

class CheckoutCouponsAdapter(
    private val couponList: List<CustomerBasketCoupon>,
    private val listener: CouponOnClickListener
) :
    RecyclerView.Adapter<CheckoutCouponsViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = couponList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutCouponsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding =
            DataBindingUtil.inflate<ItemCheckoutCouponBinding>(
                inflater,
                R.layout.item_checkout_coupon,
                parent,
                false
            )
        return CheckoutCouponsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckoutCouponsViewHolder, position: Int) {
        // The same listener is handed to every row, so it receives whichever coupon was tapped.
        holder.bind(couponList[position], listener)
    }
}
