package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IEImageResultActivity.
 */
public interface IEImageResultActivity_GeneratedInjector {

    void injectIEImageResultActivity(IEImageResultActivity activity);

}
