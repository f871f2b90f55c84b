package com.calrebex.parfois.ui.dashboard.shop.look

import androidx.recyclerview.widget.DiffUtil
import com.calrebex.parfois.domain.products.ProductDetail

/**
 * Rows are the same item when the ids match, and unchanged when every field is equal.
 */
object DiffUtilCallback : DiffUtil.ItemCallback<ProductDetail>() {
    override fun areItemsTheSame(oldItem: ProductDetail, newItem: ProductDetail): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProductDetail, newItem: ProductDetail): Boolean = oldItem == newItem
}
