package com.calrebex.parfois.ui.dashboard.lookbook

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemLookbookBinding
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.ui.commons.loadImageUrl

class LookbookViewHolder(val binding: ItemLookbookBinding) : RecyclerView.ViewHolder(binding.root) {
  fun bind(lookbook: Lookbook, listener: LookbookOnClickListener) {
    // The image comes from the first slot. With no slots the image is cleared, so a recycled holder
    // does not keep its previous item's image.
    binding.tvName.text = lookbook.keyValueString
    binding.clItemLookbook.setOnClickListener {
      listener.onClickLookbook(lookbook.keyValueString)
    }
    if (lookbook.slots.isNotEmpty()) {
      binding.ivImage.loadImageUrl(lookbook.slots.first().imageUrl)
    } else {
      binding.ivImage.setImageDrawable(null)
    }
  }
}
