/*
 * Shows store orders in a RecyclerView, with one item_store_order row per order built through
 * StoreOrdersViewHolder. When a row is bound, the adapter sums the quantities of that order's
 * ticketProducts and passes the order, the total and the shared listener to the holder. Further
 * orders are added to the end with updateOnlineOrderList.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemStoreOrderBinding
import com.calrebex.parfois.domain.StoreOrder
import com.calrebex.parfois.ui.dashboard.account.purchases.OrdersOnClickListener

class StoreOrdersAdapter(
    private var storeOrders: List<StoreOrder>,
    val listener: OrdersOnClickListener

) : RecyclerView.Adapter<StoreOrdersViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = storeOrders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreOrdersViewHolder {
        val binding: ItemStoreOrderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_store_order,
            parent,
            false
        )

        return StoreOrdersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreOrdersViewHolder, position: Int) {
        holder.bind(storeOrders[position], getItemsQuantity(storeOrders[position]),listener)
    }

    /**
     * For example, ticketProducts with quantities 2 and 3 give 5, and an empty list gives 0. The
     * sum is recomputed every time a row is bound.
     */
    private fun getItemsQuantity(storeOrder: StoreOrder) : Int {
        var itemsQuantity = 0
        for (item in storeOrder.ticketProducts) {
            itemsQuantity+= item.quantity
        }

        return itemsQuantity
    }

    fun updateOnlineOrderList(storeOrdersList: List<StoreOrder>) {
        // Builds a new list that keeps the existing orders in place and appends the new ones after
        // them, without removing duplicates. The whole list is then redrawn.
        this.storeOrders = this.storeOrders + storeOrdersList
        notifyDataSetChanged()
    }

}
