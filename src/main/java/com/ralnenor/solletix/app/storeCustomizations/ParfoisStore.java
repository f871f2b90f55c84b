/*
 * Store subclass for this merchant with no behaviour of its own; its constructor passes context,
 * configuration and theme straight to the base Store.
 */
package com.ralnenor.solletix.app.storeCustomizations;

import android.content.Context;

import com.solletix.core.library.stores.Store;
import com.solletix.core.library.stores.StoreConfiguration;
import com.solletix.core.library.stores.StoreTheme;

public class ParfoisStore extends Store {
    public ParfoisStore(Context context, StoreConfiguration storeConfiguration, StoreTheme storeTheme) {
        super(context, storeConfiguration, storeTheme);
    }
}
