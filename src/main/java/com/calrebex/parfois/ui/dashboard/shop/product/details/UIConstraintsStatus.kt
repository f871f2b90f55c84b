/*
 * Enumerates three constraint states: not modified, detail expanded, detail collapsed.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

enum class UIConstraintsStatus {
    NOT_MODIFIED,
    DETAIL_EXPANDED,
    DETAIL_COLLAPSED,
}
