/*
 * Declares one method that injects dependencies into a given MyPurchasesFragment instance.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases;

public interface MyPurchasesFragment_GeneratedInjector {
  void injectMyPurchasesFragment(MyPurchasesFragment myPurchasesFragment);
}
