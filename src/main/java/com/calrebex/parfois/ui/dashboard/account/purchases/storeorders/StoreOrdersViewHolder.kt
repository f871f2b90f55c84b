/*
 * Binds one store order and its item count to a row, and sends the order's ticket to the listener
 * when the card or the delete icon is clicked.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemStoreOrderBinding
import com.calrebex.parfois.domain.StoreOrder
import com.calrebex.parfois.ui.dashboard.account.purchases.OrdersOnClickListener

class StoreOrdersViewHolder(
    val binding: ItemStoreOrderBinding
) : RecyclerView.ViewHolder(binding.root)  {

    fun bind(storeOrder: StoreOrder, quantity: Int, listener: OrdersOnClickListener) {
        binding.storeOrder = storeOrder
        binding.quantity = quantity
        binding.cvStoreOrder.setOnClickListener {
            listener.onClickOrder(storeOrder.ticket)
        }
        // The extra true argument is the only thing that tells the listener this click came from
        // the delete icon and not from the card.
        binding.ivDelete.setOnClickListener {
            listener.onClickOrder(storeOrder.ticket,true)
        }
    }
}
