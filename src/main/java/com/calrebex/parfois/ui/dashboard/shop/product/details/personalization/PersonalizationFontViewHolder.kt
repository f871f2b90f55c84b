/*
 * Fills one font row of a personalization list: it applies the entry's font, shows the sample
 * text, reports taps with the row position and font, and marks the row selected when its position
 * matches the active one.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemPersonalisationFontBinding
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationFont
import com.calrebex.parfois.ui.commons.visibleOrNot

class PersonalizationFontViewHolder(val binding: ItemPersonalisationFontBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, so a recycled row that was lowercased can get its original text
     * back.
     */
    private val sampleText = binding.tvFont.text.toString()

    fun bind(personalizationFont: ProductDetailPersonalizationFont, listener: PersonalizationOnClickListener, activeFont: Int) {
        binding.font = personalizationFont.font
        // Segoe fonts show their sample text in lowercase
        if (personalizationFont.name.lowercase().contains("segoe")) {
            binding.tvFont.text = sampleText.lowercase()
        } else {
            binding.tvFont.text = sampleText
        }
        binding.clFont.setOnClickListener {
            listener.onClickPersonalization(layoutPosition, personalizationFont.font)
        }
        binding.lyFontSelected.visibleOrNot(activeFont == layoutPosition)
    }
}
