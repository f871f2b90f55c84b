package com.solletix.core.models.checkout

import com.solletix.core.library.cart.CartCoordinator
import com.solletix.core.library.reactive3.helpers.optionalToNullable
import com.solletix.core.library.reactive3.helpers.toV1Observable
import com.solletix.core.library.reactive3.helpers.toV3Observable
import com.solletix.core.models.cart.CartItemState
import com.solletix.core.models.catalog.products.PriceInfo
import com.solletix.core.models.catalog.products.ProductInfo
import com.solletix.core.viewmodels.cart.ProductCartItemViewModel
import com.solletix.core.viewmodels.helpers.DrawableChange

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func4
import rx.functions.FuncN

/**
 * An object modelling a list of ordered items.
 */
data class OrderList (
    val orderListItems: List<OrderListItem>,
    val base: Checkout
) {
    /**
     * @param itemIdentifier
     * A unique identifier for this item.
     *
     * @param quantity
     * The number of times this item was ordered.
     *
     * @param productInfo
     * The product information for the ordered item.
     *
     * @param priceInfo
     * The price information for the ordered item.
     *
     * @param configurations
     * A string representation of the configuration options of this item.
     *
     * @param drawableChange
     * A function that returns an observable change to a drawable for this item.
     */
    data class OrderListItem (
        val itemIdentifier: CartItemState.Identifier,
        val quantity: Int?,
        val productInfo: ProductInfo,
        val priceInfo: PriceInfo,
        val configurations: String?,
        val drawableChange: (Int) -> Observable<DrawableChange>
    )

    companion object {
        /**
         * Builds a single snapshot of the cart as order items, one per cart item, in cart order.
         */
        fun createItems(
            cartCoordinator: CartCoordinator,
            cartItemViewModelFactory: ProductCartItemViewModel.Factory
        ): Observable<List<OrderListItem>> {
            // Defer makes getCartItems() run on each subscription rather than once, when this
            // method is called.
            return Observable.defer {
                // A new cart list replaces the previous view models through switchMap, which drops
                // the old per-item streams.
                cartCoordinator.getCartItems().toV1Observable().map { cartItems ->
                    ArrayList(cartItems.map { cartItemViewModelFactory.create(it) })
                }
            }
                .switchMap { cartProductItemViewModels ->
                    val orderItemsObservable: List<Observable<OrderListItem>> = cartProductItemViewModels.map {
                        // An item is produced only after all four sources have emitted at least
                        // once. drawableChange asks for a square image, so 120 requests 120x120.
                        Observable.combineLatest(
                            it.getQuantity().toV1Observable(),
                            it.productInfoViewModel.getProductCoreInfoViewModel().getProductInfo(),
                            it.productInfoViewModel.getPriceInfoObservable(),
                            it.getConfigurationSummary(true).optionalToNullable(),
                            Func4<Int?, ProductInfo, PriceInfo, String?, OrderListItem> { quantity: Int?, productInfo: ProductInfo, priceInfo: PriceInfo, configurationSummary: String? ->
                                OrderListItem(
                                    itemIdentifier = it.getItemIdentifier(),
                                    quantity = quantity,
                                    productInfo = productInfo,
                                    priceInfo = priceInfo,
                                    configurations = configurationSummary,
                                    drawableChange = { requestedSize: Int ->
                                        it.getImage(Observable.just(intArrayOf(requestedSize, requestedSize)).toV3Observable()).toV1Observable()
                                    }
                                )
                            }
                        )
                    }
                    // FuncN receives untyped values, hence the cast. first() keeps only the first
                    // complete list and then completes, so later cart changes are not delivered.
                    Observable.combineLatest(orderItemsObservable, FuncN { items -> items.map { item -> item as OrderListItem } })
                }
                .first()
                .subscribeOn(AndroidSchedulers.mainThread())
        }
    }
}
