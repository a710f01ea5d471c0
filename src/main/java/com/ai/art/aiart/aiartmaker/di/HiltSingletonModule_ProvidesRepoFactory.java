package com.ai.art.aiart.aiartmaker.di;

import com.ai.art.aiart.aiartmaker.repo.StabilityDataRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no dependencies, so one shared instance is enough for every request.
 */
public final class HiltSingletonModule_ProvidesRepoFactory implements Factory<StabilityDataRepo> {
  @Override
  public StabilityDataRepo get() {
    return providesRepo();
  }

  public static HiltSingletonModule_ProvidesRepoFactory create() {
    // Always returns the same holder instance; the holder class is loaded only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static StabilityDataRepo providesRepo() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesRepo());
  }

  private static final class InstanceHolder {
    static final HiltSingletonModule_ProvidesRepoFactory INSTANCE = new HiltSingletonModule_ProvidesRepoFactory();
  }
}
