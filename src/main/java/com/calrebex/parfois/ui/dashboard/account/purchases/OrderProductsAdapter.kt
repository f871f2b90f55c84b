/*
 * Shows the lines of one order. The adapter holds a fixed list of basket products, a list of
 * possibly null catalogue products used only to find images, and a currency string. Each bind
 * looks up an image by productId and passes the line, the image and the currency to
 * OrderProductViewHolder.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.Product

class OrderProductsAdapter(
    private val productItems: List<CustomerBasketProducts>,
    private val productList: List<Product?>,
    private val currency: String
) : RecyclerView.Adapter<OrderProductViewHolder>() {

    init {
        this.notifyDataSetChanged()
    }

    /**
     * The row count follows productItems only, so productList may be shorter or longer.
     */
    override fun getItemCount(): Int = productItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder =
        OrderProductViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_order_product, parent, false
            )
        )

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) =
        holder.bind(productItems[position], getProductImage(productItems[position].productId),
            currency)

    // Returns the image of the last matching product, or null if none matches
    private fun getProductImage(productId: String?): String? {
        var image: String? = null
        productList.forEach {
            // Scans the whole list on every bind, so the cost grows with the size of productList;
            // null entries are skipped.
            if (it != null && it.id == productId) image = it.image
        }
        return image
    }
}
