/*
 * Outcomes a banner load reports to its callback: loaded or failed.
 */
package com.ai.art.aiart.aiartmaker.ads

enum class BannerState {
    LOADED, FAILED
}
