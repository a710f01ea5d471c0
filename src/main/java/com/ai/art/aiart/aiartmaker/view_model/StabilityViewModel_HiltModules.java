package com.ai.art.aiart.aiartmaker.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StabilityViewModel_HiltModules {
  private StabilityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds StabilityViewModel into the ViewModel map keyed by its class, so Hilt's view model
     * factory can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StabilityViewModel.class)
    public abstract ViewModel binds(StabilityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key, marking StabilityViewModel as a known Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StabilityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
