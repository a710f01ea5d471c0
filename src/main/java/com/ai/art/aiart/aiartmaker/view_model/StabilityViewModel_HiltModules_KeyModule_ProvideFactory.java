package com.ai.art.aiart.aiartmaker.view_model;

import dagger.internal.Factory;

public final class StabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns a shared stateless instance held in a lazy holder.
   */
  public static StabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StabilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers creating the singleton until create is first called.
   */
  private static final class InstanceHolder {
    static final StabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
