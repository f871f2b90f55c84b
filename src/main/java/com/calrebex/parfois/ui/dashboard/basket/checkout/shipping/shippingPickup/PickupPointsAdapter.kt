/*
 * Shows a list of pickup points in a RecyclerView, inflating item_pickup_point through data
 * binding for each row. Each row binds its PickupPoint to the layout and reports taps on the
 * select icon to the one listener shared by all rows. The list is replaced wholesale through
 * updatePickupPointList, which triggers a full rebind of the visible rows.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemPickupPointBinding
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.ui.commons.visibleOrGone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PickupPointsAdapter(
    private var pickupPointList: List<PickupPoint>,
    private val listener: ShippingPickupOnClickListener
) :
    RecyclerView.Adapter<PickupPointsAdapter.ShippingMethodsViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pickupPointList.size
    }

    override fun onBindViewHolder(holder: ShippingMethodsViewHolder, position: Int) {
        holder.bind(pickupPointList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShippingMethodsViewHolder {
        val binding: ItemPickupPointBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_pickup_point, parent, false
            )
        return ShippingMethodsViewHolder(binding, listener)
    }

    inner class ShippingMethodsViewHolder(
        val binding: ItemPickupPointBinding,
        private val listener: ShippingPickupOnClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pickupPoint: PickupPoint) {
            binding.pickupPoint = pickupPoint
            binding.ivSelectPickup.setOnClickListener {
                // Pickup points put their id in the second (carrierType) slot and pass null as
                // pickupId, as the listener's contract expects.
                listener.onShippingPickupClick(null, pickupPoint.id)
            }
            val coroutineScope = MainScope()
            // After a 100 ms delay on the main thread, a row whose point has a non-empty id swaps
            // the shimmer placeholder for the content layout; a row with an empty id skips both
            // visibility calls.
            coroutineScope.launch {
                delay(100)
                if (pickupPoint.id.isNotEmpty()) {
                    visibleOrGone(binding.lyPickupPoint, true)
                    visibleOrGone(binding.flShimmer, false)
                }
            }
        }
    }

    fun updatePickupPointList(pickupPointList: List<PickupPoint>) {
        this.pickupPointList = pickupPointList
        notifyDataSetChanged()
    }
}
