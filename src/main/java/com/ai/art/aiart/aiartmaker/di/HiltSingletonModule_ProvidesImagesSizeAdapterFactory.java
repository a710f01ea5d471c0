package com.ai.art.aiart.aiartmaker.di;

import android.content.Context;

import com.ai.art.aiart.aiartmaker.adapters.ImageSizeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for ImageSizeAdapter; the method is named providesImagesSizeAdapter and must
 * match the module method exactly.
 */
public final class HiltSingletonModule_ProvidesImagesSizeAdapterFactory implements Factory<ImageSizeAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesImagesSizeAdapterFactory(Provider<Context> context) {
    this.contextProvider = context;
  }

  @Override
  public ImageSizeAdapter get() {
    return providesImagesSizeAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesImagesSizeAdapterFactory create(
      Provider<Context> context) {
    return new HiltSingletonModule_ProvidesImagesSizeAdapterFactory(context);
  }

  /**
   * javax.inject overload, wrapped through Providers.asDaggerProvider.
   */
  public static HiltSingletonModule_ProvidesImagesSizeAdapterFactory create(
      javax.inject.Provider<Context> context) {
    return new HiltSingletonModule_ProvidesImagesSizeAdapterFactory(Providers.asDaggerProvider(context));
  }

  public static ImageSizeAdapter providesImagesSizeAdapter(Context context) {
    // Rejects a null from the module method, so injection sites can rely on a non-null adapter.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesImagesSizeAdapter(context));
  }
}
