/*
 * Declares the single method through which a CategoryFragment receives its injected members.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
