/*
 * Declares the click callbacks for basket rows; BasketProductsAdapter passes a single
 * implementation to every row's view holder through bind, so all rows report to the same handler.
 */
package com.calrebex.parfois.ui.dashboard.basket

import android.widget.LinearLayout
import com.calrebex.parfois.domain.products.ProductDetail

/**
 * Positions are adapter rows.
 */
interface BasketProductsOnClickListener {
    /**
     * This is the only callback that also receives a LinearLayout from the row.
     */
    fun onClickAmount(position: Int, product: ProductDetail, quantity: Int, isGift: Boolean, lySelectAmount: LinearLayout, colorAnalytics: String)
    fun onClickSize(position: Int, product: ProductDetail, quantity: Int, isGift: Boolean, colorAnalytics: String)
    fun onClickColor(position: Int, product: ProductDetail, quantity: Int, isGift: Boolean, colorAnalytics: String)
    /**
     * This is the only callback that takes no position, just the product id.
     */
    fun onClickImage(productId: String)
    fun onClickDelete(position: Int, productId: String, available: Boolean)
    fun onClickCustomText(position: Int, product: ProductDetail, quantity: Int, isGift: Boolean, customText: String, fromFixCustom: Boolean, colorAnalytics: String)
    fun onClickGift(position: Int, productId: String, quantity: Int, isGift: Boolean, colorAnalytics: String)
}
