/*
 * The four values a Category's menuId can take.
 */
package com.calrebex.parfois.domain

enum class CategoryMenu {
    HOME,
    VIEW_ALL,
    COMMON,
    HIDE
}
