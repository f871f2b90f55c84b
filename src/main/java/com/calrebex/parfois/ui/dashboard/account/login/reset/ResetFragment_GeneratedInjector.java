/*
 * Declares the hook through which a ResetFragment is handed over for injection.
 */
package com.calrebex.parfois.ui.dashboard.account.login.reset;

public interface ResetFragment_GeneratedInjector {
  void injectResetFragment(ResetFragment resetFragment);
}
