/*
 * Installs Stetho debugging and a CrashLyticsReporter when the app starts, then hands control to
 * the SolletixApplication startup. It also builds the store object the base class works with. Both
 * setup steps run before super.onCreate(), so a getCrashReporter call made during the base startup
 * finds a reporter instead of null.
 */
package com.ralnenor.solletix.app;

import com.solletix.core.SolletixApplication;
import com.solletix.core.StethoUtils;
import com.solletix.core.util.CrashReporter;
import com.ralnenor.solletix.app.storeCustomizations.ParfoisStore;
import com.ralnenor.solletix.app.storeCustomizations.ParfoisStoreConfiguration;
import com.ralnenor.solletix.app.storeCustomizations.ParfoisStoreTheme;
import com.ralnenor.solletix.app.util.CrashLyticsReporter;

public class ParfoisApplication extends SolletixApplication {

    /**
     * Static, so one reporter serves the whole process; it is assigned in onCreate and is null
     * until then.
     */
    private static CrashReporter crashReporter;


    @Override
    public void onCreate() {
        StethoUtils.install(this);
        crashReporter = new CrashLyticsReporter();

        super.onCreate();
    }

    @Override
    public CrashReporter getCrashReporter() {
        return crashReporter;
    }


    @Override
    public void doSetUpStore() {
        // The store is built from the application context, a fresh configuration and a theme sized
        // from the current display metrics, and is then made current.
        ParfoisStore newParfoisStore = new ParfoisStore(
                getApplicationContext(),
                new ParfoisStoreConfiguration(),
                new ParfoisStoreTheme(getResources().getDisplayMetrics(), getApplicationContext())
        );
        setCurrentStore(newParfoisStore);
    }
}
