/*
 * Shows a list of StorePickup items as data-bound item_store_pickup rows in a RecyclerView and
 * passes taps on each row's select control to a ShippingPickupOnClickListener. The count and the
 * order come straight from the list given at construction.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemStorePickupBinding
import com.calrebex.parfois.domain.StorePickup

class StoresPickupAdapter(
    private val storePickupList: List<StorePickup>,
    private val listener: ShippingPickupOnClickListener
) : RecyclerView.Adapter<StoresPickupAdapter.ShippingMethodsViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = storePickupList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingMethodsViewHolder {
        val binding: ItemStorePickupBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_store_pickup,
                parent,
                false
            )
        return ShippingMethodsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ShippingMethodsViewHolder, position: Int) {
        holder.bind(storePickupList[position])
    }

    inner class ShippingMethodsViewHolder(
        val binding: ItemStorePickupBinding,
        private val listener: ShippingPickupOnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the bound store and a new click listener on every bind, so a recycled holder
         * reports the store it shows now. The store id goes in the first argument and the second
         * is left null.
         */
        fun bind(storePickup: StorePickup) {
            binding.storePickup = storePickup
            binding.ivSelectStore.setOnClickListener {
                listener.onShippingPickupClick(storePickup.id, null)
            }
        }

    }

}
