/*
 * Declares one method through which an OnlineOrderDetailsFragment instance receives its injected
 * dependencies.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders;

public interface OnlineOrderDetailsFragment_GeneratedInjector {
  void injectOnlineOrderDetailsFragment(OnlineOrderDetailsFragment onlineOrderDetailsFragment);
}
