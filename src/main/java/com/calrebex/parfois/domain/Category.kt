/*
 * Serializable category tree: each node may hold child categories and carries a mutable menuId
 * placement.
 */
package com.calrebex.parfois.domain

import java.io.Serializable

data class Category(
    val id: String,
    val name: String,
    val boldText: Boolean = false,
    val hexColor: String? = null,
    val subCategories: List<Category>? = null,
    var menuId: CategoryMenu
) : Serializable
