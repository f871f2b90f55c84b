/*
 * Displays products for the lookbook image screen. ListAdapter uses ProductDiffUtil to work out
 * what changed when a new list is submitted. Each row inflates item_lookbook_product through data
 * binding and is bound with its product and the single listener given to the adapter.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemLookbookProductBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener

class LookbookImageAdapter(
    val listener: ProductsOnClickListener
) : ListAdapter<Product, LookbookImageViewHolder>(ProductDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookbookImageViewHolder {
        return LookbookImageViewHolder(
            DataBindingUtil.inflate<ItemLookbookProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_lookbook_product,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LookbookImageViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }
}
