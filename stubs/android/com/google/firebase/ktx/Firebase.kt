// Stand-in for Firebase's KTX entry point (com.google.firebase.ktx.Firebase), which no registry here
// serves: the receiver of the Firebase.remoteConfig and Firebase.analytics extensions.
package com.google.firebase.ktx

object Firebase
