// Stand-in for Firebase Remote Config's Kotlin extensions in the main module
// (com.google.firebase.remoteconfig), which no registry here serves: remoteConfig[key] and
// remoteConfigSettings { }.
package com.google.firebase.remoteconfig

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
