package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IEShareAndSavedActivity.
 */
public interface IEShareAndSavedActivity_GeneratedInjector {

    void injectIEShareAndSavedActivity(IEShareAndSavedActivity activity);

}
