/*
 * Passes straight to showProducts on the subscription activity and does nothing else.
 */
package com.ai.art.aiart.aiartmaker.activities

internal suspend fun IESubscriptionActivity.onBillingSetupFinished() {
    showProducts()
}
