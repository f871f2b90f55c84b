/*
 * Wraps a ProductDetailFragment call as a () -> Unit value that delegates straight to
 * openPersonalisationBottomSheetDialog.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

class PersonalizeButtonAction(  // Opens the personalisation bottom sheet
    private val fragment: ProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openPersonalisationBottomSheetDialog()
    }
}
