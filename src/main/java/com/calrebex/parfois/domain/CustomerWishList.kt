/*
 * Holds a wish list id and an optional, mutable product list that defaults to null.
 */
package com.calrebex.parfois.domain

data class CustomerWishList(val listId: String?, val productList: MutableList<CustomerWishListProduct>? = null)
