// Stand-in for Firebase Authentication's entry point (com.google.firebase.auth.FirebaseAuth), which no
// registry serves. It signs no one in: it only stands for the default Firebase app's sign-in service.
package com.google.firebase.auth

import com.google.firebase.FirebaseApp

class FirebaseAuth private constructor(private val app: FirebaseApp) {
    companion object {
        private var instance: FirebaseAuth? = null

        /** Like the service it stands in for, throws when the default Firebase app is not initialized. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseAuth =
            instance ?: FirebaseAuth(FirebaseApp.getInstance()).also { instance = it }
    }
}
