/*
 * Binds one personalization color row: it sets the color on the layout, reports clicks to the
 * listener, and shows the highlight when this row's position equals the active index.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemPersonalisationColorBinding
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationColor
import com.calrebex.parfois.ui.commons.visibleOrNot

class PersonalizationColorViewHolder(val binding: ItemPersonalisationColorBinding) :
    RecyclerView.ViewHolder(binding.root) {

  fun bind(
    personalizationColor: ProductDetailPersonalizationColor,
    listener: PersonalizationOnClickListener,
    activeColor: Int
  ) {
    binding.color = personalizationColor.color
    binding.clColor.setOnClickListener {
      // layoutPosition is read when the click happens, not at bind time, so the reported index
      // follows later moves of the row.
      listener.onClickPersonalization(layoutPosition, personalizationColor.color)
    }
    // For example, if activeColor is 2, only the row at position 2 shows lyColor.
    binding.lyColor.visibleOrNot(activeColor == layoutPosition)
  }
}
