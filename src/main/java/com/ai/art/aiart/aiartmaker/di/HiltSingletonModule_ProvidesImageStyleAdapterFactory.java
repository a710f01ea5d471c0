package com.ai.art.aiart.aiartmaker.di;

import android.content.Context;

import com.ai.art.aiart.aiartmaker.adapters.ImageStyleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for ImageStyleAdapter; each get() asks the module for a new result and keeps
 * nothing.
 */
public final class HiltSingletonModule_ProvidesImageStyleAdapterFactory implements Factory<ImageStyleAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesImageStyleAdapterFactory(Provider<Context> context) {
    this.contextProvider = context;
  }

  @Override
  public ImageStyleAdapter get() {
    return providesImageStyleAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesImageStyleAdapterFactory create(
      Provider<Context> context) {
    return new HiltSingletonModule_ProvidesImageStyleAdapterFactory(context);
  }

  /**
   * Adapts a javax.inject.Provider to the Dagger Provider type the constructor expects.
   */
  public static HiltSingletonModule_ProvidesImageStyleAdapterFactory create(
      javax.inject.Provider<Context> context) {
    return new HiltSingletonModule_ProvidesImageStyleAdapterFactory(Providers.asDaggerProvider(context));
  }

  public static ImageStyleAdapter providesImageStyleAdapter(Context context) {
    // A null return from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesImageStyleAdapter(context));
  }
}
