/*
 * Callback for a tapped personalization row, given its position and a string value such as the
 * font.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization

interface PersonalizationOnClickListener {
    fun onClickPersonalization(position: Int, custom: String)
}
