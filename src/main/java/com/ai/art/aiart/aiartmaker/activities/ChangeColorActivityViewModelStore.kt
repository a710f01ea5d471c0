/*
 * Returns the activity's view model store on each invocation, so view models are scoped to that
 * activity.
 */
package com.ai.art.aiart.aiartmaker.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChangeColorActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
