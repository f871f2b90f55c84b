/*
 * Shows a list of pickup stores in a RecyclerView, one data-bound row per StorePickup. The adapter
 * owns the current list, and updateStorePickupList swaps it and redraws every row. Each row
 * reports its store id to the shared ShippingPickupOnClickListener when the select icon is tapped.
 * After a short delay, each row reveals its content in place of a shimmer placeholder.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemStorePickupBinding
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.ui.commons.visibleOrGone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoresPickupAdapter(
    private var storePickupList: List<StorePickup>,
    private val listener: ShippingPickupOnClickListener
) : RecyclerView.Adapter<StoresPickupAdapter.ShippingMethodsViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = storePickupList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoresPickupAdapter.ShippingMethodsViewHolder {
        val binding: ItemStorePickupBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_store_pickup,
                parent,
                false
            )
        return ShippingMethodsViewHolder(binding, this.listener)
    }

    override fun onBindViewHolder(holder: StoresPickupAdapter.ShippingMethodsViewHolder, position: Int) {
        // The position indexes storePickupList directly, so it relies on getItemCount having
        // reported that same list's size.
        holder.bind(storePickupList[position])
    }

    fun updateStorePickupList(storePickupList: List<StorePickup>) {
        // The reference is replaced, not copied. Because there is no diffing, notifyDataSetChanged
        // rebinds every visible row.
        this.storePickupList = storePickupList
        notifyDataSetChanged()
    }

    inner class ShippingMethodsViewHolder(
        val binding: ItemStorePickupBinding,
        private val listener: ShippingPickupOnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(storePickup: StorePickup) {
            binding.storePickup = storePickup

            // The listener gets the store id and null as its second argument.
            binding.ivSelectStore.setOnClickListener { listener.onShippingPickupClick(storePickup.id, null) }

            // After a short delay, swap the shimmer placeholder for the store row once the store has an id
            val coroutineScope = MainScope()
            // MainScope runs on the main thread, so the view visibility changes inside are
            // allowed.
            coroutineScope.launch {
                delay(100)
                // With an empty id, neither view is toggled, so the row keeps whatever visibility
                // the layout or an earlier bind left.
                if(storePickup.id.isNotEmpty()) {
                    binding.lyStorePickup.visibleOrGone(true)
                    binding.flShimmer.visibleOrGone(false)
                }
            }
        }
    }
}
