/*
 * Supplies app-wide Hilt bindings: one shared StabilityDataRepo and the list adapters, each
 * adapter built with the application context rather than an activity context. Only the repo and
 * ImageSizeAdapter are scoped to the singleton component, so every injection point shares one
 * instance of those two. The other three adapters are built anew for each injection.
 */
package com.ai.art.aiart.aiartmaker.di

import android.content.Context
import com.ai.art.aiart.aiartmaker.adapters.AllArtsWithAdsAdapter
import com.ai.art.aiart.aiartmaker.adapters.ImageSizeAdapter
import com.ai.art.aiart.aiartmaker.adapters.ImageStyleAdapter
import com.ai.art.aiart.aiartmaker.adapters.MyWorkWithAdsAdapter
import com.ai.art.aiart.aiartmaker.repo.StabilityDataRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSingletonModule {

    /**
     * Singleton scope means every screen that injects the repo receives the same object, so any
     * state it keeps is shared across those screens.
     */
    @Singleton
    @Provides
    fun providesRepo(): StabilityDataRepo {
        return StabilityDataRepo()
    }

    @Provides
    fun providesMyWorkWithAdsAdapter(@ApplicationContext context: Context): MyWorkWithAdsAdapter {
        return MyWorkWithAdsAdapter(context)
    }

    @Provides
    fun providesImageStyleAdapter(@ApplicationContext context: Context): ImageStyleAdapter {
        return ImageStyleAdapter(context)
    }

    @Provides
    @Singleton
    fun providesImagesSizeAdapter(@ApplicationContext context: Context): ImageSizeAdapter {
        return ImageSizeAdapter(context)
    }

    @Provides
    fun providesAllArtsWithAdsAdapter(@ApplicationContext context: Context): AllArtsWithAdsAdapter {
        return AllArtsWithAdsAdapter(context)
    }

}
