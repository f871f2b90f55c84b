/*
 * Crash reporter that logs each non-fatal throwable at warning level, then records it with
 * Firebase Crashlytics.
 */
package com.ralnenor.solletix.app.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solletix.core.util.CrashReporter;

public class CrashLyticsReporter implements CrashReporter {
    @Override
    public void reportNonFatal(Throwable t) {
        Log.w("NON-FATAL", "logging "+t.toString());
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
