/*
 * Shows the personalization colors as a RecyclerView list with one row per color. Each row is
 * bound through PersonalizationColorViewHolder, which receives the shared click listener and the
 * index in activeColor, so that only the matching row shows its highlight.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationColor

class PersonalizationColorAdapter(
  private val personalizationColors: List<ProductDetailPersonalizationColor>,
  private val listener: PersonalizationOnClickListener
) : RecyclerView.Adapter<PersonalizationColorViewHolder>() {

  /**
   * Index of the highlighted row. Setting this field does not refresh rows on its own, so the
   * caller must notify the adapter afterwards.
   */
  var activeColor: Int = 0

  override fun getItemCount(): Int = personalizationColors.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PersonalizationColorViewHolder =
      PersonalizationColorViewHolder(
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.context),
              R.layout.item_personalisation_color,
              parent,
              false
          )
      )

  override fun onBindViewHolder(holder: PersonalizationColorViewHolder, position: Int) {
    // activeColor is read at bind time, so rows bound earlier keep their old highlight until they
    // are bound again.
    holder.bind(personalizationColors[position], listener, activeColor)
  }
}
