/*
 * Declares the single hook through which a SearchFragment receives its injected fields.
 */
package com.calrebex.parfois.ui.dashboard.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
