/*
 * Declares the single method that fills a ShopLookFragment's injected dependencies.
 */
package com.calrebex.parfois.ui.dashboard.shop.look;

public interface ShopLookFragment_GeneratedInjector {
  void injectShopLookFragment(ShopLookFragment shopLookFragment);
}
