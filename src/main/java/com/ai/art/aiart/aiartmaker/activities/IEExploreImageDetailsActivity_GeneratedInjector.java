package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IEExploreImageDetailsActivity.
 */
public interface IEExploreImageDetailsActivity_GeneratedInjector {

    void injectIEExploreImageDetailsActivity(IEExploreImageDetailsActivity activity);

}
