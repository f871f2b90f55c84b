/*
 * Declares the one method a component calls to fill in a LookbookDetailsFragment's injected
 * members.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details;

public interface LookbookDetailsFragment_GeneratedInjector {
  void injectLookbookDetailsFragment(LookbookDetailsFragment lookbookDetailsFragment);
}
