package com.ai.art.aiart.aiartmaker.di;

import android.content.Context;

import com.ai.art.aiart.aiartmaker.adapters.MyWorkWithAdsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for MyWorkWithAdsAdapter, built from the Context the provider gives when get() is
 * called.
 */
public final class HiltSingletonModule_ProvidesMyWorkWithAdsAdapterFactory implements Factory<MyWorkWithAdsAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesMyWorkWithAdsAdapterFactory(Provider<Context> context) {
    this.contextProvider = context;
  }

  @Override
  public MyWorkWithAdsAdapter get() {
    return providesMyWorkWithAdsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesMyWorkWithAdsAdapterFactory create(
      Provider<Context> context) {
    return new HiltSingletonModule_ProvidesMyWorkWithAdsAdapterFactory(context);
  }

  /**
   * Same as the other create, but it accepts a javax.inject.Provider and wraps it.
   */
  public static HiltSingletonModule_ProvidesMyWorkWithAdsAdapterFactory create(
      javax.inject.Provider<Context> context) {
    return new HiltSingletonModule_ProvidesMyWorkWithAdsAdapterFactory(Providers.asDaggerProvider(context));
  }

  public static MyWorkWithAdsAdapter providesMyWorkWithAdsAdapter(Context context) {
    // The non-null check runs on every call, because the factory caches nothing.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesMyWorkWithAdsAdapter(context));
  }
}
