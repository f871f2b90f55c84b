/*
 * Supplies the Firebase Analytics instance to Dagger, read from the Firebase singleton each time
 * it is requested.
 */
package com.calrebex.parfois.analytics.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides

@Module
object AnalyticsModule {

    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics
}
