/*
 * Exposes the activity's default view-model factory as a function, so the factory is read on each
 * invoke.
 */
package com.ai.art.aiart.aiartmaker.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
