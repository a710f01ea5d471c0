package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IESelectedImageActivity.
 */
public interface IESelectedImageActivity_GeneratedInjector {

    void injectIESelectedImageActivity(IESelectedImageActivity activity);

}
