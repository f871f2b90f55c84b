/*
 * Dagger qualifier for the CoroutineDispatcher that is bound to Dispatchers.IO.
 */
package com.calrebex.parfois.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
