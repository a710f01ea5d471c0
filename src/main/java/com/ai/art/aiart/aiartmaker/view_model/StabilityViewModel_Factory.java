package com.ai.art.aiart.aiartmaker.view_model;

import com.ai.art.aiart.aiartmaker.repo.StabilityDataRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory that builds a StabilityViewModel from a provided StabilityDataRepo; the repo is
 * fetched on every get call.
 */
public final class StabilityViewModel_Factory implements Factory<StabilityViewModel> {
  private final Provider<StabilityDataRepo> repositoryProvider;

  public StabilityViewModel_Factory(Provider<StabilityDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StabilityViewModel get() {
    // Asks the provider each time, so each get yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static StabilityViewModel_Factory create(Provider<StabilityDataRepo> repositoryProvider) {
    return new StabilityViewModel_Factory(repositoryProvider);
  }

  /**
   * Overload for javax.inject providers, adapted to Dagger's own Provider type.
   */
  public static StabilityViewModel_Factory create(javax.inject.Provider<StabilityDataRepo> repositoryProvider) {
    return new StabilityViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static StabilityViewModel newInstance(StabilityDataRepo repository) {
    return new StabilityViewModel(repository);
  }
}
