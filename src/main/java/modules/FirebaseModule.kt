package modules

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Hands out the Firebase services the app component shares (one instance of each per process).
 */
class FirebaseModule {
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
