/*
 * Adds one extra row to the primary cart totals through the core extension point, showing the
 * localized tax-included text.
 */
package com.ralnenor.solletix.app.extensions;

import com.solletix.core.extensions.CartTotalsExtension;
import com.solletix.core.extensions.CartTotalsExtensionPoint;
import com.solletix.core.library.extensibility.ui.CartTotalsLinesManager;
import com.solletix.core.library.resources.Resources;
import com.solletix.core.models.checkout.Checkout;
import com.solletix.core.viewmodels.cart.CartTotalsLineDefinition;
import com.ralnenor.solletix.app.R;

public class ParfoisCartTotalsExtension implements CartTotalsExtension{

    @Override
    public void install(CartTotalsExtensionPoint point) {

        // The line is added to the primary lines manager, so it belongs to the main totals block.
        CartTotalsLinesManager linesManager = point.getPrimaryLinesManager();
        Resources resources = point.getHSResources();

        String LINE_SALES_TAX = "parfois_sales_tax";
        // The title is the empty string. The row is tied to the checkout's tax-included value, and
        // the lambda ignores its state argument, so every state yields the same text.
        linesManager.addLine(LINE_SALES_TAX, new CartTotalsLineDefinition("" ,
                Checkout.CheckoutTotalsState::getTaxIncluded,
                (CartTotalsState) -> resources.getString(R.string.totals_tax_included)));
    }
}
