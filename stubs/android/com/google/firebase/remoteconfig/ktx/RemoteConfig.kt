// Stand-in for Firebase Remote Config's KTX extension (com.google.firebase.remoteconfig.ktx), which no
// registry here serves: Firebase.remoteConfig.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
