/*
 * Supplies label content for before/after comparison layouts as twelve composable lambdas that run
 * inside a BoxScope. Odd-numbered ones place a before label and even-numbered ones an after label,
 * and each reads its text from string resources so it follows the app's locale.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ai.art.aiart.aiartmaker.R
import com.selletra.beforeafter.AfterLabel
import com.selletra.beforeafter.BeforeLabel

internal object ComposableSingletonsBeforeAfterLayoutAutoDemo {

    /**
     * These are kept as object fields, so each lambda is one shared instance rather than being
     * rebuilt at each call site.
     */
    val lambda1: @Composable BoxScope.() -> Unit = {
        BeforeLabel(stringResource(R.string.before))
    }

    val lambda2: @Composable BoxScope.() -> Unit = {
        AfterLabel(stringResource(R.string.after))
    }

    val lambda3: @Composable BoxScope.() -> Unit = {
        BeforeLabel(stringResource(R.string.before))
    }

    val lambda4: @Composable BoxScope.() -> Unit = {
        AfterLabel(stringResource(R.string.after))
    }

    val lambda5: @Composable BoxScope.() -> Unit = {
        BeforeLabel(stringResource(R.string.before))
    }

    val lambda6: @Composable BoxScope.() -> Unit = {
        AfterLabel(stringResource(R.string.after))
    }

    val lambda7: @Composable BoxScope.() -> Unit = {
        BeforeLabel(stringResource(R.string.before))
    }

    val lambda8: @Composable BoxScope.() -> Unit = {
        AfterLabel(stringResource(R.string.after))
    }

    val lambda9: @Composable BoxScope.() -> Unit = {
        BeforeLabel(stringResource(R.string.before))
    }

    val lambda10: @Composable BoxScope.() -> Unit = {
        AfterLabel(stringResource(R.string.after))
    }

    val lambda11: @Composable BoxScope.() -> Unit = {
        BeforeLabel(stringResource(R.string.before))
    }

    /**
     * This closes the sixth pair, and its content is identical to lambda2 and every other
     * even-numbered lambda.
     */
    val lambda12: @Composable BoxScope.() -> Unit = {
        AfterLabel(stringResource(R.string.after))
    }
}
