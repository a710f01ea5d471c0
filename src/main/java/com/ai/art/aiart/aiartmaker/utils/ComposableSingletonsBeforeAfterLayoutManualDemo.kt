/*
 * Holds one before/after label pair as shared composable lambdas for a BoxScope, with fixed
 * English text instead of string resources.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.selletra.beforeafter.AfterLabel
import com.selletra.beforeafter.BeforeLabel

internal object ComposableSingletonsBeforeAfterLayoutManualDemo {

    val lambda1: @Composable BoxScope.() -> Unit = {
        BeforeLabel("Before")
    }

    val lambda2: @Composable BoxScope.() -> Unit = {
        AfterLabel("After")
    }
}
