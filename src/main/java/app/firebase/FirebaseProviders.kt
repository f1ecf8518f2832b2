/*
 * Companion factory functions that supply FirebaseAuth, a Cloud Functions instance for the
 * "us-central1" region, and a PlayerImpl. The Functions instance is created lazily through the
 * registry's factory and cached by region name, so later calls return the same object. The player
 * comes from a fresh PlayerBuilder that is marked as built before use.
 */
package app.firebase

import android.content.Context
import app.di.providers.Supplier
import app.net.ServiceHelper
import builders.ButtonBuilder
import com.google.firebase.auth.FirebaseAuth
import functions.CloudFunctions
import functions.FunctionsRegistry
import holders.FirebaseAppHolder
import ids.IdProvider
import player.PlayerBuilder
import player.PlayerImpl
import text.layout.ViewModelScopeKt
import executors.AppSettings

/**
 * Provides FirebaseAuth, the Cloud Functions instance for the "us-central1" region and a built
 * player.
 */
abstract class FirebaseProviders : Supplier {

  companion object {
    @JvmStatic
    fun getFirebaseAuth(holder: FirebaseAppHolder): FirebaseAuth {
      // Returns the instance bound to the default FirebaseApp.
      val firebaseAuth = FirebaseAuth.getInstance()
      ButtonBuilder.requireProvided(firebaseAuth)
      return firebaseAuth
    }
    @JvmStatic
    fun getFunctions(serviceHelper: ServiceHelper): CloudFunctions {
      // Throws NullPointerException with this message if the app has not been initialized.
      val instance = AppSettings.getInstance()
      com.google.android.gms.common.internal.Preconditions.checkNotNull(
          instance, "You must call FirebaseApp.initializeApp first.")
      com.google.android.gms.common.internal.Preconditions.checkNotNull("us-central1")
      val FirebaseFunctionComponent = instance.get(FunctionsRegistry::class.java) as FunctionsRegistry
      com.google.android.gms.common.internal.Preconditions.checkNotNull(
          FirebaseFunctionComponent, "Functions component does not exist.")
      // Locking the registry ensures concurrent first calls create only one instance for the
      // region.
      synchronized(FirebaseFunctionComponent) {
        var functions = FirebaseFunctionComponent.instances["us-central1"]
        // Only the first call creates the instance; later calls reuse the cached entry.
        if (functions == null) {
          functions = FirebaseFunctionComponent.factory.create()
          FirebaseFunctionComponent.instances["us-central1"] = functions
        }
        return functions!!
      }
    }
    @JvmStatic
    fun buildOptions(idProvider: IdProvider, context: Context): PlayerImpl {
      val builder = PlayerBuilder(context)
      // The builder is new, so the flag starts unset; setting it marks this builder as consumed.
      ViewModelScopeKt.checkState(!builder.buildCalled)
      builder.buildCalled = true
      return PlayerImpl(builder)
    }
  }
}
