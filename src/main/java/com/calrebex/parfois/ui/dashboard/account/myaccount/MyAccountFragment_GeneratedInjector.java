/*
 * Declares the hook through which a MyAccountFragment is handed over for injection.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
