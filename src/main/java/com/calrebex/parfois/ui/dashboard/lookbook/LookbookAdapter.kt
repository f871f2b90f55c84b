/*
 * Feeds a fixed list of lookbooks into a RecyclerView: each row inflates the item_lookbook
 * data-binding layout into a LookbookViewHolder, which gets its lookbook and the shared click
 * listener on bind.
 */
package com.calrebex.parfois.ui.dashboard.lookbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemLookbookBinding
import com.calrebex.parfois.domain.Lookbook

class LookbookAdapter(
    private val lookbookList: List<Lookbook>,
    private val listener: LookbookOnClickListener
) :
    RecyclerView.Adapter<LookbookViewHolder>() {

    /**
     * The item id is the position itself, so with stable ids turned on, an item's identity follows
     * its place in the list, not its content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = lookbookList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookbookViewHolder {
        val binding: ItemLookbookBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_lookbook,
                parent,
                false
            )
        return LookbookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LookbookViewHolder, position: Int) {
        holder.bind(lookbookList[position], listener)
    }
}
