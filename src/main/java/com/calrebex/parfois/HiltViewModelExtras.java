package com.calrebex.parfois;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Hilt 2.48's view-model factory takes the SavedStateHandle's owner from the CreationExtras that Activity and
 * Fragment 1.5 hand over. Activity 1.3 and Fragment 1.3, the newest that Debian's aapt 10 builds here, hand over
 * none, so the Hilt_X bases pass their owner through this.
 */
public final class HiltViewModelExtras {
  private HiltViewModelExtras() {
  }

  /** Lets the owner's view models keep a SavedStateHandle; called while the owner is being created. */
  public static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> void enable(T owner) {
    SavedStateHandleSupport.enableSavedStateHandles(owner);
  }

  public static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> ViewModelProvider.Factory withOwner(
      T owner, Bundle defaultArgs, ViewModelProvider.Factory factory) {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <V extends ViewModel> V create(@NonNull Class<V> modelClass, @NonNull CreationExtras extras) {
        MutableCreationExtras ownerExtras = new MutableCreationExtras(extras);
        ownerExtras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, owner);
        ownerExtras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, owner);
        if (defaultArgs != null) {
          ownerExtras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, defaultArgs);
        }
        return factory.create(modelClass, ownerExtras);
      }
    };
  }
}
