package com.calrebex.parfois

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.calrebex.parfois.data.sharedpreferences.SharedPreferencesDataSource
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var localDataSource: SharedPreferencesDataSource

    override fun onCreate() {
        // Hilt_App injects the fields before its super.onCreate.
        super.onCreate()
        Timber.plant(Timber.DebugTree())

        // No google-services configuration ships with the project, so the options are built
        // here with placeholder ids.
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setApiKey("Aplaceholder_api_key_000000000000000000")
                .setProjectId("parfois-placeholder")
                .build()
        )

        // requestSdk callbacks across the app only run once the SDK has been initialised.
        MarketingCloudSdk.init(
            this,
            MarketingCloudConfig.builder()
                .setApplicationId("placeholder-application-id")
                .setAccessToken("placeholder-access-token")
                .build(),
            null
        )
    }
}
