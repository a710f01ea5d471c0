package com.ai.art.aiart.aiartmaker.adapters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a new adapter on every get() call; nothing is cached here, so each injection gets its own
 * instance.
 */
public final class ImageSizeAdapter_Factory implements Factory<ImageSizeAdapter> {
  private final Provider<Context> contextProvider;

  public ImageSizeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSizeAdapter get() {
    // Context is resolved per call from the provider, not captured at construction.
    return newInstance(contextProvider.get());
  }

  public static ImageSizeAdapter_Factory create(Provider<Context> contextProvider) {
    return new ImageSizeAdapter_Factory(contextProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it so both provider types share one path.
   */
  public static ImageSizeAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ImageSizeAdapter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ImageSizeAdapter newInstance(Context context) {
    return new ImageSizeAdapter(context);
  }
}
