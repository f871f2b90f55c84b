/*
 * Single-method contract for injecting dependencies into an AccountFragment instance.
 */
package com.calrebex.parfois.ui.dashboard.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
