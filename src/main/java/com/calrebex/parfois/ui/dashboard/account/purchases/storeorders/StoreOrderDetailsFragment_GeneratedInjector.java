/*
 * Declares one method that injects dependencies into a StoreOrderDetailsFragment instance.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders;

public interface StoreOrderDetailsFragment_GeneratedInjector {
  void injectStoreOrderDetailsFragment(StoreOrderDetailsFragment storeOrderDetailsFragment);
}
