/*
 * Store configuration for the parfois merchant, fixing its build type, price locale, feature
 * switches and version name. getExtensions starts from the base class's extensions for an
 * extension point and appends one merchant extension when the point is one of seven known kinds.
 * The boolean overrides turn on native checkout, native order history and in-store pick-up, and
 * turn off the all-subcategory item and the badge on an empty cart.
 */
package com.ralnenor.solletix.app.storeCustomizations;

import com.solletix.core.extensions.BuyProductViewExtensionPoint;
import com.solletix.core.extensions.CartTotalsExtensionPoint;
import com.solletix.core.extensions.ConfigurableItemOptionExtensionPoint;
import com.solletix.core.extensions.ProductInfoViewExtensionPoint;
import com.solletix.core.extensions.WebViewExtensionPoint;
import com.solletix.core.extensions.forms.AccountEditFormExtensionPoint;
import com.solletix.core.extensions.forms.NativeCheckoutAddressFormExtensionPoint;
import com.solletix.core.library.extensions.Extension;
import com.solletix.core.library.extensions.ExtensionPoint;
import com.solletix.core.library.extensions.ExtensionProvider;
import com.solletix.core.library.stores.StoreConfiguration;
import com.ralnenor.solletix.app.extensions.ParfoisBuyProductViewExtension;
import com.ralnenor.solletix.app.extensions.ParfoisCartTotalsExtension;
import com.ralnenor.solletix.app.extensions.ParfoisConfigurationPopoverExtension;
import com.ralnenor.solletix.app.extensions.ParfoisFormExtension;
import com.ralnenor.solletix.app.extensions.ParfoisNativeCheckoutAddressFormExtension;
import com.ralnenor.solletix.app.extensions.ParfoisProductInfoViewExtension;
import com.ralnenor.solletix.app.extensions.ParfoisWebviewExtension;

import java.util.List;
import java.util.Locale;

public class ParfoisStoreConfiguration extends StoreConfiguration {

    public ParfoisStoreConfiguration() {
        // The name is upper-cased before the lookup, so "release" becomes "RELEASE" and must match
        // a BuildType name exactly.
        super(BuildType.valueOf("release".toUpperCase()));
    }
    
    /**
     * A new Locale for Dutch in the Netherlands is built on each call and fixes how prices are
     * formatted, whatever the device locale is.
     */
    public Locale getMagentoPriceLocale() { return new Locale("nl", "NL"); }

    public List<? extends Extension<?>> getExtensions(ExtensionPoint point) {
        // Starting from the superclass list keeps the shared extensions and adds the merchant's
        // one to them; the raw List lets join's result be reassigned without generic casts.
        List extensions = super.getExtensions(point);

        // This is an else-if chain, so a point that implements several of these interfaces gets
        // only the extension of the first match; each call also builds a new extension instance.
        if (point instanceof WebViewExtensionPoint) {
            extensions = ExtensionProvider.Utils.join(extensions, new ParfoisWebviewExtension());
        } else if (point instanceof CartTotalsExtensionPoint) {
            extensions = ExtensionProvider.Utils.join(extensions, new ParfoisCartTotalsExtension());
        } else if (point instanceof ConfigurableItemOptionExtensionPoint) {
            extensions = ExtensionProvider.Utils.join(extensions, new ParfoisConfigurationPopoverExtension());
        } else if (point instanceof ProductInfoViewExtensionPoint) {
            extensions = ExtensionProvider.Utils.join(extensions, new ParfoisProductInfoViewExtension());
        } else if (point instanceof NativeCheckoutAddressFormExtensionPoint) {
            extensions = ExtensionProvider.Utils.join(extensions, new ParfoisNativeCheckoutAddressFormExtension());
        } else if (point instanceof AccountEditFormExtensionPoint) {
            extensions = ExtensionProvider.Utils.join(extensions, new ParfoisFormExtension());
        } else if (point instanceof BuyProductViewExtensionPoint) {
            extensions = ExtensionProvider.Utils.join(extensions, new ParfoisBuyProductViewExtension());
        }


        // A point that matches none of the seven types falls through and gets the superclass list
        // unchanged.
        return extensions;
    }

    /**
     * Native checkout, native order history and in-store pick-up are all enabled for this build,
     * while the next two overrides hide the all-subcategory entry and the empty-cart badge.
     */
    @Override
    public boolean getBuildSupportsNativeCheckout() { return true; }

    @Override
    public boolean buildSupportsFeatureNativeOrderHistory() { return true; }

    @Override
    public boolean buildSupportsFeatureNativeCheckoutPickUpInStore() { return true; }

    @Override
    public boolean shouldShowAllSubCategoryItem() { return false; }

    @Override
    public boolean showCartBadgeWhenEmpty() { return false; }

    @Override
    public String getVersionName() { return "1.85.0"; }

    @Override
    public String getMerchantIdentifier() {
        return "parfois";
    }
}
