/*
 * Declares the one method through which a LoginFragment instance receives its injected
 * dependencies.
 */
package com.calrebex.parfois.ui.dashboard.account.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
