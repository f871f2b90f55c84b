/*
 * Shows the personalization fonts as a RecyclerView list with one row per font. Each row is bound
 * through PersonalizationFontViewHolder, which receives the shared click listener and the index in
 * activeFont. This follows the same pattern as PersonalizationColorAdapter.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationFont

class PersonalizationFontAdapter(
  private val personalizationFonts: List<ProductDetailPersonalizationFont>,
  private val listener: PersonalizationOnClickListener
) : RecyclerView.Adapter<PersonalizationFontViewHolder>() {

  /**
   * Index of the active font row, starting at the first row. Changing it needs an adapter notify
   * before the rows reflect it.
   */
  var activeFont: Int = 0

  override fun getItemCount(): Int = personalizationFonts.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PersonalizationFontViewHolder =
      PersonalizationFontViewHolder(
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.context),
              R.layout.item_personalisation_font,
              parent,
              false
          )
      )

  override fun onBindViewHolder(holder: PersonalizationFontViewHolder, position: Int) {
    // The current activeFont is passed at each bind, so only rows bound after a change see the new
    // value.
    holder.bind(personalizationFonts[position], listener, activeFont)
  }
}
