package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IEMainActivity.
 */
public interface IEMainActivity_GeneratedInjector {

    void injectIEMainActivity(IEMainActivity activity);

}
