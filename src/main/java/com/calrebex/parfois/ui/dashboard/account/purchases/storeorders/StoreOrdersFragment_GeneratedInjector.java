/*
 * Declares one method that injects dependencies into a given StoreOrdersFragment instance.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders;

public interface StoreOrdersFragment_GeneratedInjector {
  void injectStoreOrdersFragment(StoreOrdersFragment storeOrdersFragment);
}
