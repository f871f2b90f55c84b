/*
 * Defines the callbacks a shopping bag row sends to its owner. Most pass the product or its id
 * along with the row's quantity, gift flag and a color value, so the handler can act without
 * reading the adapter's lists.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag

import android.widget.LinearLayout
import com.calrebex.parfois.domain.products.ProductDetail

interface ShoppingBagProductOnClickListener {
    fun onClickImage(productId: String)
    fun onClickDelete(productId: String, available: Boolean)
    fun onClickColor(product: ProductDetail, quantity: Int, isGift: Boolean, colorAnalytics: String)
    fun onClickSize(product: ProductDetail, quantity: Int, isGift: Boolean, colorAnalytics: String)
    /**
     * Also passes the row's amount selector layout, so the handler can work with that view
     * directly.
     */
    fun onClickAmount(product: ProductDetail, quantity: Int, isGift: Boolean, lySelectAmount: LinearLayout, colorAnalytics: String)
    fun onClickCustomText(product: ProductDetail, quantity: Int, isGift: Boolean, customText: String, fromFixCustom: Boolean, colorAnalytics: String)
    fun onClickGift(productId: String, quantity: Int, isGift: Boolean, colorAnalytics: String)
}
