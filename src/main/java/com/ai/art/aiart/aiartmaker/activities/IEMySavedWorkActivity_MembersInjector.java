package com.ai.art.aiart.aiartmaker.activities;

import com.ai.art.aiart.aiartmaker.adapters.MyWorkWithAdsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets IEMySavedWorkActivity.adapter from a provider, so the field must not be private.
 */
public final class IEMySavedWorkActivity_MembersInjector implements
    MembersInjector<IEMySavedWorkActivity> {


  private final Provider<MyWorkWithAdsAdapter> adapterProvider;

  public IEMySavedWorkActivity_MembersInjector(
      Provider<MyWorkWithAdsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  /**
   * Wraps a Dagger provider directly; the overload below adapts a javax.inject provider first.
   */
  public static MembersInjector<IEMySavedWorkActivity> create(
      Provider<MyWorkWithAdsAdapter> adapterProvider) {
    return new IEMySavedWorkActivity_MembersInjector(adapterProvider);
  }

  public static MembersInjector<IEMySavedWorkActivity> create(
      javax.inject.Provider<MyWorkWithAdsAdapter> adapterProvider) {
    return new IEMySavedWorkActivity_MembersInjector(
        Providers.asDaggerProvider(adapterProvider));
  }


  /**
   * Assigns the field directly, skipping the provider, so callers can pass any adapter they
   * already hold.
   */
  public static void injectAdapter(IEMySavedWorkActivity instance,
      MyWorkWithAdsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Calls get() once per injection; whether each activity gets a fresh adapter depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(IEMySavedWorkActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }
}
