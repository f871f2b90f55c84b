/*
 * Defines one method through which a component fills the fields of an existing
 * ParfoisDropInService.
 */
package com.calrebex.parfois.data.dropin;

public interface ParfoisDropInService_GeneratedInjector {
  void injectParfoisDropInService(ParfoisDropInService parfoisDropInService);
}
