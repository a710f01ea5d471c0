/*
 * Names five ad states: initial, loading, loaded, load failed and rendered successfully.
 */
package com.ai.art.aiart.aiartmaker.ads;

enum StatusAd {
    AD_INIT,
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL,
    AD_RENDER_SUCCESS
}
