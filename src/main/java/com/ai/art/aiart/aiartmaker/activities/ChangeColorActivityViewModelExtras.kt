/*
 * Supplies the creation extras for a view model lookup: the given producer's result when it exists
 * and returns non-null, otherwise the activity's defaults.
 */
package com.ai.art.aiart.aiartmaker.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ChangeColorActivityViewModelExtras(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
