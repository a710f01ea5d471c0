package com.ai.art.aiart.aiartmaker.adapters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a new adapter on every get() call; nothing is cached, so each injection point gets a
 * separate instance.
 */
public final class ImageStyleAdapter_Factory implements Factory<ImageStyleAdapter> {
  private final Provider<Context> contextProvider;

  public ImageStyleAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageStyleAdapter get() {
    // The Context is read from the provider on each call, not once when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static ImageStyleAdapter_Factory create(Provider<Context> contextProvider) {
    return new ImageStyleAdapter_Factory(contextProvider);
  }

  /**
   * Overload for javax.inject providers, wrapped so both kinds of caller use one constructor.
   */
  public static ImageStyleAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ImageStyleAdapter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ImageStyleAdapter newInstance(Context context) {
    return new ImageStyleAdapter(context);
  }
}
