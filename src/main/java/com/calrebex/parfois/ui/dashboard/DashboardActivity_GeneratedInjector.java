/*
 * Declares the single hook through which a DashboardActivity has its members injected.
 */
package com.calrebex.parfois.ui.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
