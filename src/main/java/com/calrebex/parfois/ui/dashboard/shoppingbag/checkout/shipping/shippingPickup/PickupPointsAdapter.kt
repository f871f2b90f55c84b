/*
 * Shows a list of PickupPoint items as data-bound item_pickup_point rows in a RecyclerView and
 * reports taps on each row's select control to a ShippingPickupOnClickListener. The list given at
 * construction sets both the item count and the order.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemPickupPointBinding
import com.calrebex.parfois.domain.PickupPoint

class PickupPointsAdapter(
    private val pickupPointList: List<PickupPoint>,
    private val listener: ShippingPickupOnClickListener
) : RecyclerView.Adapter<PickupPointsAdapter.ShippingMethodsViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pickupPointList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingMethodsViewHolder {
        val binding: ItemPickupPointBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_pickup_point,
                parent,
                false
            )
        return ShippingMethodsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ShippingMethodsViewHolder, position: Int) {
        holder.bind(pickupPointList[position])
    }

    inner class ShippingMethodsViewHolder(
        val binding: ItemPickupPointBinding,
        private val listener: ShippingPickupOnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the row's data and a new click listener on every bind, so a recycled holder reports
         * the point it shows now. The point's id goes in the second argument and the first is left
         * null, the opposite of StoresPickupAdapter.
         */
        fun bind(pickupPoint: PickupPoint) {
            binding.pickupPoint = pickupPoint
            binding.ivSelectPickup.setOnClickListener {
                listener.onShippingPickupClick(null, pickupPoint.id)
            }
        }

    }

}
