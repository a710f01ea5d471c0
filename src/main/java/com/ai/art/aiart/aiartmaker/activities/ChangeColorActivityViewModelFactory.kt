/*
 * Supplies the activity's default view model factory, and looks it up only when the returned
 * function is invoked.
 */
package com.ai.art.aiart.aiartmaker.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChangeColorActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
