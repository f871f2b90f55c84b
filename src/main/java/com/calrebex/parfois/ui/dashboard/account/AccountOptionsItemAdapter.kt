/*
 * Binds a fixed list of account options into rows. Each row is inflated through data binding and
 * handed the shared click listener, plus a flag that marks whether it is the final row.
 */
package com.calrebex.parfois.ui.dashboard.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemAccountOptionsBinding
import com.calrebex.parfois.domain.AccountOptions

class AccountOptionsItemAdapter(
    private val items: List<AccountOptions>,
    private val listener: AccountOptionsOnClickListener
) : RecyclerView.Adapter<AccountOptionsViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountOptionsViewHolder {
        val binding = DataBindingUtil.inflate<ItemAccountOptionsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_account_options,
            parent,
            false
        )
        return AccountOptionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountOptionsViewHolder, position: Int) {
        // The flag is true only for the final index; with four items, only position 3 gets true.
        holder.bind(items[position], listener, position == items.size - 1)
    }
}
