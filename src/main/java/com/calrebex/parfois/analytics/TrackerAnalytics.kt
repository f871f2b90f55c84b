/*
 * Turns the app's shopping data into Firebase Analytics e-commerce events, one event per
 * TrackerDataSource call. Each log method opens a logEvent block, adds top-level params such as
 * currency, value and coupon, and attaches item bundles built by private helpers. Basket lines,
 * order lines and single product details go through getProductItemsParam, and product lists go
 * through getProductsParamForSelectItem. A single ProductDetail is first wrapped as a one-line
 * basket product by toCustomerBasketProduct, so it shares the basket item format. The class holds
 * no state besides the injected FirebaseAnalytics instance, so the calls need no particular order.
 */
package com.calrebex.parfois.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.StatusPaymentProducts
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * It tracks Analytics user interactions
 *
 */
class TrackerAnalytics @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : TrackerDataSource {
    /**
     * Sends SCREEN_VIEW with both names exactly as the caller passes them; nothing here derives
     * them from the current activity.
     */
    override fun trackScreen(screenName: String, screenClass: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
    }

    /**
     * The items are built before the event block opens. The value needs a non-null shippingTotal,
     * because the !! throws on null; the other basket events fall back to the subtotal instead.
     */
    override fun logAddPaymentInfoEvent(customerBasket: CustomerBasket) {
        val basketProducts = getProductItemsParam(customerBasket.productItems)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO) {
            // Only the first coupon's code is reported, and only when the coupon list is non-empty.
            if (!customerBasket.coupons.isNullOrEmpty()) {
                param(
                    FirebaseAnalytics.Param.COUPON, customerBasket.coupons?.first()!!.code
                )
            }
            param(FirebaseAnalytics.Param.CURRENCY, customerBasket.currencyCode)
            param(FirebaseAnalytics.Param.ITEMS, basketProducts)
            // The payment type is the fixed string "Adyen", whatever the basket holds.
            param(FirebaseAnalytics.Param.PAYMENT_TYPE, "Adyen")
            // Rounded to cents: a subtotal of 19.99 plus shipping of 3.95 gives about 2393.9999
            // after the multiplication by 100, roundToInt makes that 2394, and dividing by 100.0
            // sends 23.94.
            param(
                FirebaseAnalytics.Param.VALUE,
                ((customerBasket.productSubTotal + customerBasket.shippingTotal!!) * 100).roundToInt() / 100.0
            )
        }
    }

    override fun logViewCartEvent(customerBasket: CustomerBasket) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART) {
            param(FirebaseAnalytics.Param.CURRENCY, customerBasket.currencyCode)
            // When shipping is known, the value is subtotal plus shipping, rounded to cents as in
            // logAddPaymentInfoEvent. When shipping is null, the raw subtotal is sent without
            // rounding.
            param(
                FirebaseAnalytics.Param.VALUE,
                if (customerBasket.shippingTotal != null) {
                    ((customerBasket.productSubTotal + customerBasket.shippingTotal!!) * 100).roundToInt() / 100.0
                } else {
                    customerBasket.productSubTotal
                }
            )
            param(FirebaseAnalytics.Param.ITEMS, getProductItemsParam(customerBasket.productItems))
        }
    }

    override fun logBeginCheckoutEvent(customerBasket: CustomerBasket) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
            param(FirebaseAnalytics.Param.CURRENCY, customerBasket.currencyCode)
            // Uses the same value rule as logViewCartEvent, so a basket with no shipping yet
            // reports only its subtotal.
            param(
                FirebaseAnalytics.Param.VALUE,
                if (customerBasket.shippingTotal != null) {
                   ((customerBasket.productSubTotal + customerBasket.shippingTotal!!) * 100).roundToInt() / 100.0
                } else {
                    customerBasket.productSubTotal
                }
            )
            param(FirebaseAnalytics.Param.ITEMS, getProductItemsParam(customerBasket.productItems))
        }
    }

    override fun logSelectItemEvent(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        index: Int,
        affiliation: String
    ) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            // The same index is passed for the whole list, so every product in productsList
            // carries that INDEX rather than its own position.
            val productList = getProductsParamForSelectItem(
                productsList,
                itemListName,
                itemListId,
                index,
                affiliation
            )
            param(FirebaseAnalytics.Param.ITEMS, productList)
        }
    }

    override fun logViewItem(productDetail: ProductDetail, affiliation: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
            param(FirebaseAnalytics.Param.CURRENCY, productDetail.currencyCode)
            // The detail becomes a one-line basket product with quantity 1, and only the single
            // resulting bundle is sent under ITEMS, not an array.
            val item = getProductItemsParam(
                listOf(
                    productDetail.toCustomerBasketProduct()
                )
            )
            param(FirebaseAnalytics.Param.ITEMS, item.first())
            // The value is the list price even when a sale price exists; add-to-cart and wishlist
            // send the sale price instead.
            param(FirebaseAnalytics.Param.VALUE, productDetail.price)
        }
    }

    override fun logViewItemListEvent(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        affiliation: String
    ) {
        // index is left null here, so each item's INDEX is its position in productsList, starting
        // at 0.
        val productList =
            getProductsParamForSelectItem(productsList, itemListName, itemListId, affiliation = affiliation)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
            param(FirebaseAnalytics.Param.ITEMS, productList)
        }
    }

    override fun logAddToCartEvent(productDetail: ProductDetail) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.CURRENCY, productDetail.currencyCode)
            val item = getProductItemsParam(
                listOf(
                    productDetail.toCustomerBasketProduct()
                )
            )
            param(FirebaseAnalytics.Param.ITEMS, item.first())
            // A positive sale price wins, otherwise the list price is used. With priceSale 0.0 and
            // price 25.0 the value is 25.0; with priceSale 19.99 it is 19.99.
            param(
                FirebaseAnalytics.Param.VALUE,
                productDetail.priceSale.takeIf { it > 0.0 } ?: productDetail.price
            )
        }
    }

    override fun logAddToWishlistEvent(productDetail: ProductDetail) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
            param(FirebaseAnalytics.Param.CURRENCY, productDetail.currencyCode)
            val item = getProductItemsParam(
                listOf(
                    productDetail.toCustomerBasketProduct()
                )
            )
            param(FirebaseAnalytics.Param.ITEMS, item.first())
            // Uses the same sale-over-list price rule as logAddToCartEvent.
            param(
                FirebaseAnalytics.Param.VALUE,
                productDetail.priceSale.takeIf { it > 0.0 } ?: productDetail.price
            )
        }
    }

    override fun logRemoveFromCartEvent(
        productItem: CustomerBasketProducts, customerBasket: CustomerBasket
    ) {
        // Only the removed line is sent as the item, while coupon, currency and value describe the
        // whole basket passed with it.
        val basketProduct = listOf(productItem)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART) {
            if (!customerBasket.coupons.isNullOrEmpty()) {
                param(
                    FirebaseAnalytics.Param.COUPON, customerBasket.coupons?.first()!!.code
                )
            }
            param(FirebaseAnalytics.Param.CURRENCY, customerBasket.currencyCode)
            param(
                FirebaseAnalytics.Param.VALUE,
                if (customerBasket.shippingTotal != null) {
                    ((customerBasket.productSubTotal + customerBasket.shippingTotal!!) * 100).roundToInt() / 100.0
                } else {
                    customerBasket.productSubTotal
                }
            )
            // A one-element list yields exactly one bundle, so first() picks the removed item.
            param(FirebaseAnalytics.Param.ITEMS, getProductItemsParam(basketProduct).first())
        }
    }

    override fun logCheckoutEvent(onlineOrder: OnlineOrder, affiliation: String) {
        // Sent as PURCHASE with a fixed screen name. Value, tax and shipping are taken straight
        // from the order, without the cent rounding used for basket totals.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "thankyoupage")
            param(FirebaseAnalytics.Param.AFFILIATION, affiliation)
            param(FirebaseAnalytics.Param.COUPON, onlineOrder.coupon)
            param(FirebaseAnalytics.Param.CURRENCY, onlineOrder.currencyCode)
            param(FirebaseAnalytics.Param.ITEMS, getProductItemsParam(onlineOrder.productItems))
            param(FirebaseAnalytics.Param.SHIPPING, onlineOrder.shippingMethod.price)
            param(FirebaseAnalytics.Param.TAX, onlineOrder.taxTotal)
            param(FirebaseAnalytics.Param.TRANSACTION_ID, onlineOrder.orderNo)
            param(FirebaseAnalytics.Param.VALUE, onlineOrder.orderTotal)
        }
    }

    override fun logAddShippingInfoEvent(customerBasket: CustomerBasket) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO) {
            if (!customerBasket.coupons.isNullOrEmpty()) {
                param(
                    FirebaseAnalytics.Param.COUPON, customerBasket.coupons?.first()!!.code
                )
            }
            param(FirebaseAnalytics.Param.CURRENCY, customerBasket.currencyCode)
            param(FirebaseAnalytics.Param.ITEMS, getProductItemsParam(customerBasket.productItems))
            // An empty tier is sent when the basket has no shipping method.
            param(FirebaseAnalytics.Param.SHIPPING_TIER, customerBasket.shippingMethod?.id ?: "")
            param(
                FirebaseAnalytics.Param.VALUE,
                if (customerBasket.shippingTotal != null) {
                    ((customerBasket.productSubTotal + customerBasket.shippingTotal!!) * 100).roundToInt() / 100.0
                } else {
                    customerBasket.productSubTotal
                }
            )
        }
    }

    /**
     * A null list gives an empty array. Otherwise each line becomes one bundle, in list order.
     */
    private fun getProductItemsParam(
        basketProductItems: List<CustomerBasketProducts>?
    ): Array<Bundle> {
        var bundleArray = arrayOf<Bundle>()
        basketProductItems?.forEach {
            val bundle = Bundle()
            // "<id>_<variant>" is split into the item id and the variant suffix
            val items = it.productId.split("_", limit = 2)
            val id = items.getOrElse(0) { _ -> it.productId }
            // With limit 2 the split keeps everything after the first underscore. "1234_05_L"
            // gives id "1234" and variant "_05_L", while "1234" gives the variant "_" alone.
            val variant = "_${items.getOrElse(1) { "" }}"
            // A priceSale of 0.0 means no sale and no discount. Otherwise the discount is the
            // difference, so price 29.99 and priceSale 19.99 give about 10.0.
            val discount = if (it.priceSale == 0.0) 0.0 else it.price - it.priceSale

            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
            // The brand is fixed and the category is empty for every item.
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "PARFOIS")
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)

            bundle.putDouble(FirebaseAnalytics.Param.PRICE, it.price)
            bundle.putDouble(FirebaseAnalytics.Param.DISCOUNT, discount)
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, it.quantity)


            bundleArray += bundle
        }

        return bundleArray
    }

    /**
     * Builds the same item bundles from payment-status lines, using itemId and itemName, but adds
     * no discount entry.
     */
    private fun getProductItemsParamFromPayment(
        basketProductItems: List<StatusPaymentProducts>
    ): Array<Bundle> {
        var bundleArray = arrayOf<Bundle>()
        basketProductItems.forEach {
            val bundle = Bundle()
            val items = it.itemId.split("_", limit = 2)
            val id = items.getOrElse(0) { _ -> it.itemId }
            val variant = "_${items.getOrElse(1) { "" }}"

            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it.itemName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "PARFOIS")
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)

            bundle.putDouble(FirebaseAnalytics.Param.PRICE, it.price)
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, it.quantity)

            bundleArray += bundle
        }
        return bundleArray
    }

    /**
     * Unlike basket items, every bundle here also carries the list name, list id, affiliation and
     * the product's own currency, and the quantity is fixed at 1.
     */
    private fun getProductsParamForSelectItem(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        index: Int? = null,
        affiliation: String
    ): Array<Bundle> {
        var bundle: Bundle?
        var result = arrayOf<Bundle>()

        productsList.forEachIndexed { i: Int, product: Product ->
            bundle = Bundle()
            val items = product.id.split("_", limit = 2)
            val id = items.getOrElse(0) { product.id }
            val variant = "_${items.getOrElse(1) { "" }}"
            val discount = if (product.priceSale == 0.0) 0.0 else product.price - product.priceSale

            bundle?.putString(FirebaseAnalytics.Param.ITEM_ID, id)
            bundle?.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            // A given index overrides the loop position for every item.
            bundle?.putInt(FirebaseAnalytics.Param.INDEX, index ?: i)
            bundle?.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            bundle?.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
            bundle?.putString(FirebaseAnalytics.Param.AFFILIATION, affiliation)
            bundle?.putString(FirebaseAnalytics.Param.ITEM_BRAND, "PARFOIS")
            bundle?.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
            bundle?.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
            bundle?.putDouble(FirebaseAnalytics.Param.PRICE, product.price)
            bundle?.putString(FirebaseAnalytics.Param.CURRENCY, product.currencyCode)
            bundle?.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            bundle?.putDouble(FirebaseAnalytics.Param.DISCOUNT, discount)

            result += bundle!!
        }
        return result
    }

    /**
     * Forwards the flag unchanged; none of the log methods here check it themselves.
     */
    override fun enableDisableDataCollection(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    /**
     * The product id fills both of the first two arguments and the quantity is 1. The other fields
     * are fixed values, apart from name, price, priceSale and masterId.
     */
    private fun ProductDetail.toCustomerBasketProduct(): CustomerBasketProducts {
        return CustomerBasketProducts(
            id,
            id,
            1,
            name,
            price,
            priceSale,
            false,
            null,
            "",
            "",
            "",
            "",
            "",
            "",
            true,
            "",
            masterId
        )
    }
}
