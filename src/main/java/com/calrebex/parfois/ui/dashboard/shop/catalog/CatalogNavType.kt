/*
 * Lists four catalog navigation kinds as constants with no attached data.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

enum class CatalogNavType {
  CATALOG,
  CATEGORY,
  SEARCH,
  NOTIFICATION
}
