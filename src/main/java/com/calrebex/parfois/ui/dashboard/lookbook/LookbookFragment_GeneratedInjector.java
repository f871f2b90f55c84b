/*
 * Declares the one method a component calls to fill in a LookbookFragment's injected members.
 */
package com.calrebex.parfois.ui.dashboard.lookbook;

public interface LookbookFragment_GeneratedInjector {
  void injectLookbookFragment(LookbookFragment lookbookFragment);
}
