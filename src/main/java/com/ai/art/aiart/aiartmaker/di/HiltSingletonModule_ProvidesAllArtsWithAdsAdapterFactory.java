package com.ai.art.aiart.aiartmaker.di;

import android.content.Context;

import com.ai.art.aiart.aiartmaker.adapters.AllArtsWithAdsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory that builds an AllArtsWithAdsAdapter from a Context on every get() call, with no
 * caching in this class.
 */
public final class HiltSingletonModule_ProvidesAllArtsWithAdsAdapterFactory implements Factory<AllArtsWithAdsAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesAllArtsWithAdsAdapterFactory(Provider<Context> context) {
    this.contextProvider = context;
  }

  @Override
  public AllArtsWithAdsAdapter get() {
    // The Context is taken from the provider at call time, so each call can see a different
    // Context.
    return providesAllArtsWithAdsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesAllArtsWithAdsAdapterFactory create(
      Provider<Context> context) {
    return new HiltSingletonModule_ProvidesAllArtsWithAdsAdapterFactory(context);
  }

  /**
   * Overload for javax.inject providers; it wraps them so both kinds share one constructor.
   */
  public static HiltSingletonModule_ProvidesAllArtsWithAdsAdapterFactory create(
      javax.inject.Provider<Context> context) {
    return new HiltSingletonModule_ProvidesAllArtsWithAdsAdapterFactory(Providers.asDaggerProvider(context));
  }

  public static AllArtsWithAdsAdapter providesAllArtsWithAdsAdapter(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null adapter.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesAllArtsWithAdsAdapter(context));
  }
}
