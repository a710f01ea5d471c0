package com.ai.art.aiart.aiartmaker.adapters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a new adapter on every get() call; nothing is cached here, so each injection site
 * receives its own instance.
 */
public final class AllArtsWithAdsAdapter_Factory implements Factory<AllArtsWithAdsAdapter> {
  private final Provider<Context> contextProvider;

  public AllArtsWithAdsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AllArtsWithAdsAdapter get() {
    // The Context is fetched from the provider at each call rather than once in the constructor.
    return newInstance(contextProvider.get());
  }

  public static AllArtsWithAdsAdapter_Factory create(Provider<Context> contextProvider) {
    return new AllArtsWithAdsAdapter_Factory(contextProvider);
  }

  /**
   * Overload for javax.inject providers; it wraps them so both kinds of caller reach the same
   * constructor.
   */
  public static AllArtsWithAdsAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AllArtsWithAdsAdapter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AllArtsWithAdsAdapter newInstance(Context context) {
    return new AllArtsWithAdsAdapter(context);
  }
}
