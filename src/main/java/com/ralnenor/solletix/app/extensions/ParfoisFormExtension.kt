package com.ralnenor.solletix.app.extensions

import com.solletix.core.extensions.forms.AccountEditFormExtensionPoint
import com.solletix.core.extensions.forms.FormExtension
import com.solletix.core.extensions.forms.FormExtensionPoint

class ParfoisFormExtension : FormExtension<FormExtensionPoint> {

    /**
     * Replaces the postal code validator of the account edit form.
     *
     * @param extensionPoint extension point instance or null.
     */
    override fun install(extensionPoint: FormExtensionPoint?) {
        // Any other form extension point is left untouched.
        if (extensionPoint is AccountEditFormExtensionPoint) {

            // The same shared postal code validator is also used by the checkout address form.
            extensionPoint.replaceValidator(AccountEditFormExtensionPoint.POSTAL_CODE_FIELD_KEY,RegexValidator.POSTAL_CODE);
        }
    }

}
