/*
 * Supplies one data-bound row per lookbook slot to a RecyclerView. Each row is inflated from
 * item_lookbook_details, and its holder is bound with its slot, its index and the shared click
 * listener, which it calls back when tapped.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemLookbookDetailsBinding
import com.calrebex.parfois.domain.LookbookSlot
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookOnClickListener

class LookbookDetailsAdapter(
    private val context: Context,
    private val lookbookSlots: List<LookbookSlot>,
    private val listener: LookbookOnClickListener
) : RecyclerView.Adapter<LookbookViewHolder>() {
    override fun getItemCount() = lookbookSlots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookbookViewHolder {
        val binding = DataBindingUtil.inflate<ItemLookbookDetailsBinding>(
            LayoutInflater.from(parent.context), R.layout.item_lookbook_details, parent, false
        )
        return LookbookViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: LookbookViewHolder, position: Int) {
        holder.bind(lookbookSlots[position], position, listener)
    }

    /**
     * The row index doubles as the item id. The fragment turns on stable ids, which holds only
     * while the slot list stays unchanged for this adapter's lifetime.
     */
    override fun getItemId(position: Int) = position.toLong()
}
