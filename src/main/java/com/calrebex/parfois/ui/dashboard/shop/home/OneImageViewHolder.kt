/*
 * Binds the first slot resource of a home layout to the one-image row and forwards that resource's
 * type, private flag and link when the row is clicked.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.databinding.ItemHomeOneImageBinding
import com.calrebex.parfois.domain.HomeLayout

class OneImageViewHolder(val binding: ItemHomeOneImageBinding) : RecyclerView.ViewHolder(binding.root) {
  fun bind(homeSlot: HomeLayout, listener: HomeSlotsOnClickListener) {
    // slotResources must not be empty, since index 0 is read here and again on each click.
    binding.homeSlot = homeSlot.slotResources[0]
    binding.clHomeSlot.setOnClickListener {
      listener.onClickSlot(
        homeSlot.slotResources[0].resourceType,
        homeSlot.slotResources[0].resourcePrivate,
        homeSlot.slotResources[0].resourceLink
      )
    }
  }
}
