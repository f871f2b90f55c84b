/*
 * Tells Dagger to hand out TrackerAnalytics wherever a TrackerDataSource is requested, with no
 * wrapping code needed.
 */
package com.calrebex.parfois.analytics.di

import com.calrebex.parfois.analytics.TrackerAnalytics
import com.calrebex.parfois.analytics.TrackerDataSource
import dagger.Binds
import dagger.Module

@Module
abstract class BindsAnalyticsModule {

    @Binds
    abstract fun bindsTrackerDataSource(trackerAnalytics: TrackerAnalytics): TrackerDataSource
}
