package com.ai.art.aiart.aiartmaker.fragments;

import com.ai.art.aiart.aiartmaker.adapters.ImageSizeAdapter;
import com.ai.art.aiart.aiartmaker.adapters.ImageStyleAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets GenerateFragment's two adapter fields from providers; the fields must stay non-private so
 * the static setters can assign them.
 */
public final class GenerateFragment_MembersInjector implements MembersInjector<GenerateFragment> {
  private final Provider<ImageSizeAdapter> adapterImageSizeProvider;

  private final Provider<ImageStyleAdapter> adapterImageStyleProvider;

  public GenerateFragment_MembersInjector(Provider<ImageSizeAdapter> adapterImageSizeProvider,
      Provider<ImageStyleAdapter> adapterImageStyleProvider) {
    this.adapterImageSizeProvider = adapterImageSizeProvider;
    this.adapterImageStyleProvider = adapterImageStyleProvider;
  }

  public static MembersInjector<GenerateFragment> create(
      Provider<ImageSizeAdapter> adapterImageSizeProvider,
      Provider<ImageStyleAdapter> adapterImageStyleProvider) {
    return new GenerateFragment_MembersInjector(adapterImageSizeProvider, adapterImageStyleProvider);
  }

  public static MembersInjector<GenerateFragment> create(
      javax.inject.Provider<ImageSizeAdapter> adapterImageSizeProvider,
      javax.inject.Provider<ImageStyleAdapter> adapterImageStyleProvider) {
    return new GenerateFragment_MembersInjector(Providers.asDaggerProvider(adapterImageSizeProvider), Providers.asDaggerProvider(adapterImageStyleProvider));
  }

  @Override
  public void injectMembers(GenerateFragment instance) {
    // The size adapter is assigned before the style adapter; each provider is called once per
    // injection.
    injectAdapterImageSize(instance, adapterImageSizeProvider.get());
    injectAdapterImageStyle(instance, adapterImageStyleProvider.get());
  }

  /**
   * Static so generated components can set the field directly without building an injector.
   */
  public static void injectAdapterImageSize(GenerateFragment instance,
      ImageSizeAdapter adapterImageSize) {
    instance.adapterImageSize = adapterImageSize;
  }

  public static void injectAdapterImageStyle(GenerateFragment instance,
      ImageStyleAdapter adapterImageStyle) {
    instance.adapterImageStyle = adapterImageStyle;
  }
}
