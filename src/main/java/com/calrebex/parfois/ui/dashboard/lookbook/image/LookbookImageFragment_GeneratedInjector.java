/*
 * Declares the one method a component calls to fill in a LookbookImageFragment's injected members.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image;

public interface LookbookImageFragment_GeneratedInjector {
  void injectLookbookImageFragment(LookbookImageFragment lookbookImageFragment);
}
