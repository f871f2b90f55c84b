/*
 * Single-method contract for injecting dependencies into a ConfigurationFragment instance.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration;

public interface ConfigurationFragment_GeneratedInjector {
  void injectConfigurationFragment(ConfigurationFragment configurationFragment);
}
