/*
 * Declares one method that takes a WebViewFragment and injects its dependencies into it.
 */
package com.calrebex.parfois.ui.dashboard.account.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
