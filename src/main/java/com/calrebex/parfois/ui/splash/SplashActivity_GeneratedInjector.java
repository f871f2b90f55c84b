/*
 * Declares the hook through which Hilt injects dependencies into a SplashActivity.
 */
package com.calrebex.parfois.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
