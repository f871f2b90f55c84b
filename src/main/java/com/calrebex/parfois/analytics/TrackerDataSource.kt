/*
 * Declares the analytics calls the app makes for screen views, product lists and items, basket and
 * checkout steps and purchases, plus a switch for data collection. TrackerAnalytics implements
 * each one as a Firebase event.
 */
package com.calrebex.parfois.analytics

import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail

interface TrackerDataSource {
    fun trackScreen(screenName: String, screenClass: String)

    fun logAddPaymentInfoEvent(customerBasket: CustomerBasket)

    fun logViewCartEvent(customerBasket: CustomerBasket)

    fun logBeginCheckoutEvent(customerBasket: CustomerBasket)

    /**
     * index is applied to every product in productsList, not only the selected one.
     */
    fun logSelectItemEvent(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        index: Int,
        affiliation: String
    )

    fun logViewItem(productDetail: ProductDetail, affiliation: String)

    fun logAddToCartEvent(productDetail: ProductDetail)

    fun logAddToWishlistEvent(productDetail: ProductDetail)

    fun logRemoveFromCartEvent(productItem: CustomerBasketProducts, customerBasket: CustomerBasket)

    fun logCheckoutEvent(onlineOrder: OnlineOrder, affiliation: String)

    fun logAddShippingInfoEvent(customerBasket: CustomerBasket)

    fun logViewItemListEvent(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        affiliation: String
    )

    /**
     * The flag is passed on as given; the log calls do not check it.
     */
    fun enableDisableDataCollection(enabled: Boolean)
}
