/*
 * Provides the app's private SharedPreferences file, one shared coroutine scope and the qualified
 * dispatchers. The scope runs on the dispatcher selected by the IoDispatcher qualifier, so the
 * provider marked with that qualifier below must exist for the scope to be built.
 */
package com.calrebex.parfois.data.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object DataModule {

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("parfois_vector_pref", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun providesCoroutinesScope(@IoDispatcher ioDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob stops one failed child coroutine from cancelling the others. Singleton
        // makes every injection point share this one scope.
        return CoroutineScope(SupervisorJob() + ioDispatcher)
    }

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
