package com.calrebex.parfois.ui.dashboard.shop.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.databinding.ItemHomeRecentlyBinding
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.shop.product.details.RecentlyProductsAdapter

class RecentlyViewHolder(val binding: ItemHomeRecentlyBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(recentlyProductsAdapter: RecentlyProductsAdapter?, listener: HomeSlotsOnClickListener) {
    binding.rvRecently.apply {
      layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

      adapter = recentlyProductsAdapter
    }

    binding.lyViewAll.setOnClickListener {
      // Sends the "recentlyView" key with no link to open the full list.
      listener.onClickSlot("recentlyView", false, null)
    }

    // A null adapter counts as empty. With no items, the title and view-all link are hidden, and
    // they are shown again once there are items.
    val hasRecentItems = (recentlyProductsAdapter?.itemCount ?: 0) > 0
    binding.tvSeeRecently.visibleOrGone(hasRecentItems)
    binding.lyViewAll.visibleOrGone(hasRecentItems)
  }
}
