package com.ralnenor.solletix.app.extensions

import com.solletix.core.extensions.forms.FormExtension
import com.solletix.core.extensions.forms.NativeCheckoutAddressFormExtension
import com.solletix.core.extensions.forms.NativeCheckoutAddressFormExtensionPoint
import com.ralnenor.solletix.app.R

class ParfoisNativeCheckoutAddressFormExtension: NativeCheckoutAddressFormExtension
{

    /**
     * Adds the fiscal code field to the billing form and replaces the postal code validators.
     *
     * @param extensionPoint extension point instance or null.
     */
    override fun install(extensionPoint: NativeCheckoutAddressFormExtensionPoint?) {
        // Nothing is installed without an extension point.
        if (extensionPoint == null) {
            return;
        }

        // add custom field vat number to form
        extensionPoint.addTopLevelCustomField(
            path = "billing_Card",
            attribute = "c_vatnumber",
            insertAfter = NativeCheckoutAddressFormExtensionPoint.billingFieldElementId("postalCode"),
            priority = 1,
            elementType = FormExtension.TextInputItem(
                R.string.form_fiscalCode,
                -1
            ),
            validator = RegexValidator.FISCAL_CODE,
            null
        )

        // replace the default postal code validator with one that checks our accepted RegEx.
        extensionPoint.replaceValidator(
            postalCodeElementId = "billing_postalCode",
            validator =  RegexValidator.POSTAL_CODE
        )

        // Billing and shipping postal codes share one validator, and both are checked against the
        // billing country and the account country.
        extensionPoint.replaceValidator(
            postalCodeElementId = "shipping_postalCode",
            validator =  RegexValidator.POSTAL_CODE
        )
    }
}
