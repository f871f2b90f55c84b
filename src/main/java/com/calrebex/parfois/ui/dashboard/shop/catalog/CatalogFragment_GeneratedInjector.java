/*
 * Declares the single hook through which a CatalogFragment receives its injected fields.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog;

public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}
