/*
 * Declares the hook through which Hilt injects dependencies into a
 * PersonalizationBottomSheetDialog.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization;

public interface PersonalizationBottomSheetDialog_GeneratedInjector {
  void injectPersonalizationBottomSheetDialog(
      PersonalizationBottomSheetDialog personalizationBottomSheetDialog);
}
