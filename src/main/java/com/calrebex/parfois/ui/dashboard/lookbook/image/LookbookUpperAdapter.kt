/*
 * Shows one row for each slot of a single Lookbook. Each row is given slots[position] and the same
 * no-argument listener. Row views are inflated with the parent's context, while holders receive
 * the context passed to the constructor.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemLookbookImageBinding
import com.calrebex.parfois.domain.Lookbook

class LookbookUpperAdapter (
    private val context: Context,
    private val lookbook: Lookbook,
    private val listener: () -> Unit): RecyclerView.Adapter<LookbookUpperAdapterViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookbookUpperAdapterViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemLookbookImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_lookbook_image,
            parent,
            false)
        // The holder gets the adapter's own context, not parent.context.
        return LookbookUpperAdapterViewHolder(context, itemBinding)
    }

    override fun onBindViewHolder(holder: LookbookUpperAdapterViewHolder, position: Int) {
        holder.bind(lookbook.slots[position], listener)
    }


    /**
     * The count is read from slots on every call; an empty slots list shows no rows.
     */
    override fun getItemCount(): Int = lookbook.slots.size
}
