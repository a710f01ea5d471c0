/*
 * Pairs an id with prompt text; @Parcelize generates the Parcelable code for Bundles.
 */
package com.ai.art.aiart.aiartmaker.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromptsData(val id: String, val text: String) : Parcelable
