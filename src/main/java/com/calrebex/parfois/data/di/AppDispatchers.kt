/*
 * Bundles the IO, main and default coroutine dispatchers. Each defaults to the standard
 * Dispatchers value but can be replaced through its constructor argument.
 */
package com.calrebex.parfois.data.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class AppDispatchers(
    val io: CoroutineDispatcher = Dispatchers.IO,
    val main: CoroutineDispatcher = Dispatchers.Main,
    val default: CoroutineDispatcher = Dispatchers.Default
)
