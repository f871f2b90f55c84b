/*
 * Shows online orders in a RecyclerView. Each row is bound from the order, its summed item
 * quantity, the product image at the same index and the shared click listener. The order list and
 * image list are matched by position and grow through updateOnlineOrderList.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemOnlineOrderBinding
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.ui.dashboard.account.purchases.OrdersOnClickListener

class OnlineOrdersAdapter(
    private var onlineOrders: List<OnlineOrder>,
    private var productImageList: List<String?>,
    val listener: OrdersOnClickListener
) :
    RecyclerView.Adapter<OnlineOrdersViewHolder>() {

    private var firstUpdate = true

    override fun getItemCount() = onlineOrders.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnlineOrdersViewHolder {
        val binding: ItemOnlineOrderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),R.layout.item_online_order, parent, false
        )
        return OnlineOrdersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnlineOrdersViewHolder, position: Int) {
        // Both lists are read at the same position, so productImageList must hold at least as many
        // entries as onlineOrders.
        holder.bind(onlineOrders[position], getItemsQuantity(onlineOrders[position]),
            productImageList[position],listener)
    }

    /**
     * Adds up quantity over the order's product items; for example, quantities 2 and 3 give 5, and
     * an order with no items gives 0.
     */
    private fun getItemsQuantity(onlineOrder: OnlineOrder): Int {
        var itemCount = 0
        for (products in onlineOrder.productItems) {
            itemCount += products.quantity
        }
        return itemCount
    }

    fun updateOnlineOrderList(onlineOrdersList: List<OnlineOrder>,productImages: List<String?>) {
        // The first call replaces the constructor lists and later calls append to them, so 10
        // orders followed by 5 more shows 15 rows.
        if (firstUpdate) {
            firstUpdate = false
            onlineOrders = onlineOrdersList
            productImageList = productImages
        } else {
            onlineOrders = onlineOrders + onlineOrdersList
            productImageList = productImageList + productImages
        }
        notifyDataSetChanged()
    }
}
