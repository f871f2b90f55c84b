/*
 * Declares the hook through which a DeleteAccountFragment is handed over for injection.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
