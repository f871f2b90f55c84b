/*
 * Binds a slot that shows two images, one for each of the first two slot resources. Each image's
 * click forwards the type, privacy flag and link of its own resource to the listener. With fewer
 * than two resources nothing is bound, so the views keep whatever an earlier bind set. Resources
 * after the second are ignored.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemHomeTwoImagesBinding
import com.calrebex.parfois.domain.HomeLayout

class TwoImageViewHolder(val binding: ItemHomeTwoImagesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(homeSlot: HomeLayout, listener: HomeSlotsOnClickListener) {
        if (homeSlot.slotResources.size > 1) {
            binding.homeSlotOne = homeSlot.slotResources[0]
            binding.homeSlotTwo = homeSlot.slotResources[1]

            // The lambda captures this bind's homeSlot, so a click reports the slot that was bound
            // most recently.
            binding.ivHomeImageOne.setOnClickListener {
                listener.onClickSlot(
                    homeSlot.slotResources[0].resourceType,
                    homeSlot.slotResources[0].resourcePrivate,
                    homeSlot.slotResources[0].resourceLink
                )
            }

            binding.ivHomeImageTwo.setOnClickListener {
                listener.onClickSlot(
                    homeSlot.slotResources[1].resourceType,
                    homeSlot.slotResources[1].resourcePrivate,
                    homeSlot.slotResources[1].resourceLink
                )
            }
        }
    }
    }
