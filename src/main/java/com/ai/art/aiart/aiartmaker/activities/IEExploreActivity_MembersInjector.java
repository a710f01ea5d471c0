package com.ai.art.aiart.aiartmaker.activities;

import com.ai.art.aiart.aiartmaker.adapters.AllArtsWithAdsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets IEExploreActivity.exploreImagesAdapter from a provider, so the field must not be private.
 */
public final class IEExploreActivity_MembersInjector
    implements MembersInjector<IEExploreActivity> {

    
    private final Provider<AllArtsWithAdsAdapter> exploreImagesAdapterProvider;

    public IEExploreActivity_MembersInjector(
        Provider<AllArtsWithAdsAdapter> exploreImagesAdapterProvider) {
        this.exploreImagesAdapterProvider = exploreImagesAdapterProvider;
    }

    /**
     * Wraps a Dagger provider directly; the overload below adapts a javax.inject provider first.
     */
    public static MembersInjector<IEExploreActivity> create(
        Provider<AllArtsWithAdsAdapter> exploreImagesAdapterProvider) {
        return new IEExploreActivity_MembersInjector(exploreImagesAdapterProvider);
    }
    
    public static MembersInjector<IEExploreActivity> create(
        javax.inject.Provider<AllArtsWithAdsAdapter> exploreImagesAdapterProvider) {
        return new IEExploreActivity_MembersInjector(Providers.asDaggerProvider(exploreImagesAdapterProvider));
    }


    /**
     * Assigns the field directly, skipping the provider, so callers can pass any adapter they
     * already hold.
     */
    public static void injectExploreImagesAdapter(
        IEExploreActivity instance, AllArtsWithAdsAdapter exploreImagesAdapter) {
        instance.exploreImagesAdapter = exploreImagesAdapter;
    }

    /**
     * Calls get() once per injection; whether each activity gets a fresh adapter depends on the
     * provider's scope.
     */
    @Override
    public void injectMembers(IEExploreActivity instance) {
        injectExploreImagesAdapter(instance, exploreImagesAdapterProvider.get());
    }
}
