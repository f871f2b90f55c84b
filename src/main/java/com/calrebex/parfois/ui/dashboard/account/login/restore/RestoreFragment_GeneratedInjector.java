/*
 * Declares the hook through which a RestoreFragment is handed over for injection.
 */
package com.calrebex.parfois.ui.dashboard.account.login.restore;

public interface RestoreFragment_GeneratedInjector {
  void injectRestoreFragment(RestoreFragment restoreFragment);
}
