package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of a ChangeColorActivity.
 */
public interface ChangeColorActivity_GeneratedInjector {

    void injectChangeColorActivity(ChangeColorActivity activity);

}
