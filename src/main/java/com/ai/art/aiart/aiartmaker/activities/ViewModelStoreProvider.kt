/*
 * Returns the activity's view-model store on demand, reading it at call time rather than at
 * construction.
 */
package com.ai.art.aiart.aiartmaker.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
