package com.calrebex.parfois.ui.dashboard.lookbook

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemLookbookBinding
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.ui.commons.loadImageUrl

class LookbookViewHolder(val binding: ItemLookbookBinding) : RecyclerView.ViewHolder(binding.root) {
  fun bind(lookbook: Lookbook, listener: LookbookOnClickListener) {
    // With no slots nothing is bound, since the image comes from the first slot. A recycled holder
    // then keeps its previous item's views.
    if (lookbook.slots.isNotEmpty()) {
      binding.ivImage.loadImageUrl(lookbook.slots.first().imageUrl)
      binding.tvName.text = lookbook.keyValueString
      binding.clItemLookbook.setOnClickListener {
        listener.onClickLookbook(lookbook.keyValueString)
      }
    }
  }
}
