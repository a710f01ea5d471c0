package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IEMySavedWorkActivity.
 */
public interface IEMySavedWorkActivity_GeneratedInjector {

    void injectIEMySavedWorkActivity(IEMySavedWorkActivity activity);

}
