@file:JvmName("LanguagesAdapterKt")

package com.ai.art.aiart.aiartmaker.adapters

var languageCodeForApp: String? = null
