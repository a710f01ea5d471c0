package com.ai.art.aiart.aiartmaker.activities;

import com.ai.art.aiart.aiartmaker.adapters.ImageSizeAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets IEAdvanceSettingActivity.adapterImageSize from a provider, so the field must not be
 * private.
 */
public final class IEAdvanceSettingActivity_MembersInjector
    implements MembersInjector<IEAdvanceSettingActivity> {

    
    private final Provider<ImageSizeAdapter> adapterImageSizeProvider;

    public IEAdvanceSettingActivity_MembersInjector(
        Provider<ImageSizeAdapter> adapterImageSizeProvider) {
        this.adapterImageSizeProvider = adapterImageSizeProvider;
    }

    /**
     * Wraps a Dagger provider directly; the overload below adapts a javax.inject provider first.
     */
    public static MembersInjector<IEAdvanceSettingActivity> create(
        Provider<ImageSizeAdapter> adapterImageSizeProvider) {
        return new IEAdvanceSettingActivity_MembersInjector(adapterImageSizeProvider);
    }
    
    public static MembersInjector<IEAdvanceSettingActivity> create(
        javax.inject.Provider<ImageSizeAdapter> adapterImageSizeProvider) {
        return new IEAdvanceSettingActivity_MembersInjector(Providers.asDaggerProvider(adapterImageSizeProvider));
    }


    /**
     * Assigns the field directly, skipping the provider, so callers can pass any adapter they
     * already hold.
     */
    public static void injectAdapterImageSize(
        IEAdvanceSettingActivity instance, ImageSizeAdapter adapterImageSize) {
        instance.adapterImageSize = adapterImageSize;
    }

    /**
     * Calls get() once per injection; whether each activity gets a fresh adapter depends on the
     * provider's scope.
     */
    @Override
    public void injectMembers(IEAdvanceSettingActivity instance) {
        injectAdapterImageSize(instance, adapterImageSizeProvider.get());
    }
}
