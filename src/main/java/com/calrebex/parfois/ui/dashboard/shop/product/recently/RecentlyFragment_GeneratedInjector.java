/*
 * Declares the hook through which Hilt injects fields into a RecentlyFragment.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.recently;

public interface RecentlyFragment_GeneratedInjector {
  void injectRecentlyFragment(RecentlyFragment recentlyFragment);
}
