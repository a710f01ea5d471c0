/*
 * Returns at once and does nothing; it fits anywhere a suspend action is needed.
 */
package com.ai.art.aiart.aiartmaker.activities

internal suspend fun emptySuspendAction() {
    // No-op action
}
