/*
 * Declares the one method a component calls to fill in a LookbookProductsFragment's injected
 * members.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image.products;

public interface LookbookProductsFragment_GeneratedInjector {
  void injectLookbookProductsFragment(LookbookProductsFragment lookbookProductsFragment);
}
