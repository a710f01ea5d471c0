/*
 * Supplies CreationExtras for view-model creation, using a caller-given producer when one exists
 * and the activity's defaults otherwise.
 */
package com.ai.art.aiart.aiartmaker.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed; a producer's result is used as
        // is.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
