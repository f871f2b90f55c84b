package com.calrebex.parfois.ui.commons

import androidx.recyclerview.widget.DiffUtil
import com.calrebex.parfois.domain.products.Product

/**
 * Rows are the same item when the ids match, and unchanged when every field is equal.
 */
object DiffUtilCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem
}
