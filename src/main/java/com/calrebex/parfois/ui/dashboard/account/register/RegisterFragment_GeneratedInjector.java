/*
 * Declares one method that takes a RegisterFragment and injects its dependencies into it.
 */
package com.calrebex.parfois.ui.dashboard.account.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
