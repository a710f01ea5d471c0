package com.ai.art.aiart.aiartmaker.activities;

/**
 * Dagger calls this to fill the injected members of an IEAdvanceSettingActivity.
 */
public interface IEAdvanceSettingActivity_GeneratedInjector {

    void injectIEAdvanceSettingActivity(IEAdvanceSettingActivity activity);

}
