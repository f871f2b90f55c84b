/*
 * Fills one account option row. It binds the option into the layout, routes title taps to the
 * listener, and toggles a trailing element by row position.
 */
package com.calrebex.parfois.ui.dashboard.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemAccountOptionsBinding
import com.calrebex.parfois.domain.AccountOptions

class AccountOptionsViewHolder(
    val binding: ItemAccountOptionsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        option: AccountOptions,
        listener: AccountOptionsOnClickListener,
        lastPosition: Boolean
    ) {
        binding.apply {
            this.option = option
            tvTitle.setOnClickListener { listener.onClickOption(option.title, option.url) }
            // GONE rather than INVISIBLE, so the final row reserves no space for `view`.
            view.visibility = if (lastPosition) View.GONE else View.VISIBLE
        }
    }
}
