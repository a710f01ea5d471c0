/*
 * Tracks whether an ad is loaded; its empty search text fails every non-blank search.
 */
package com.ai.art.aiart.aiartmaker.new_admob_ads

data class AdsGeneral(
    var isLoaded: Boolean = false,
) : GenericAdapter.Searchable {

    override fun getSearchCriteria(): String {
        return ""
    }
}
