/*
 * Declares one method that injects dependencies into a given OnlineOrdersFragment instance.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders;

public interface OnlineOrdersFragment_GeneratedInjector {
  void injectOnlineOrdersFragment(OnlineOrdersFragment onlineOrdersFragment);
}
