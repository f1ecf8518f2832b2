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

    /** The Cloud Functions client (the speech token comes from a function). */
    fun provideFunctions(): com.google.firebase.functions.FirebaseFunctions = com.google.firebase.functions.FirebaseFunctions.getInstance()
}
