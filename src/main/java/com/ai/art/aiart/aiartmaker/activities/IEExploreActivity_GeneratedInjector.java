package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IEExploreActivity.
 */
public interface IEExploreActivity_GeneratedInjector {

    void injectIEExploreActivity(IEExploreActivity activity);

}
