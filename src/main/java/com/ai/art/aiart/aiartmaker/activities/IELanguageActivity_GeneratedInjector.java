package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IELanguageActivity.
 */
public interface IELanguageActivity_GeneratedInjector {

    void injectIELanguageActivity(IELanguageActivity activity);

}
