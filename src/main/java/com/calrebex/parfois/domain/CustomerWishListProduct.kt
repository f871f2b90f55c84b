/*
 * Pairs an optional wish-list item id with a required product id.
 */
package com.calrebex.parfois.domain

data class CustomerWishListProduct(val itemId: String?, val productId: String)
