/*
 * Supplies the CoroutineDispatcher that DataModule.provideDefaultDispatcher returns. The factory
 * has no inputs, so create hands out one shared instance, built lazily through InstanceHolder.
 * Both get and the static method go through checkNotNullFromProvides, which throws if the module
 * returns null.
 */
package com.calrebex.parfois.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DataModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvideDefaultDispatcherFactory INSTANCE = new DataModule_ProvideDefaultDispatcherFactory();
  }
}
