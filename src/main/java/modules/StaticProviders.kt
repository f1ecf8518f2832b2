package modules

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions

/**
 * The view-model component's provider functions that a module gives rather than a constructor.
 */
object StaticProviders {
    /**
     * The view-model switch's id 31, which is no view model: the learning video's player, one per
     * view model, built on the application context. Id 30 (LanraRexViewModel) and its player
     * listener share it as the component's videoPlayerProvider. The module holds no state.
     */
    @JvmStatic
    fun provideViewModel(module: Any?, context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

    /** The app component's Firebase Auth, from its Firebase module. */
    @JvmStatic
    fun firebaseAuth(module: FirebaseModule): FirebaseAuth = module.provideFirebaseAuth()

    /** The Cloud Functions client that hands out the speech service's token, from the Firebase module. */
    @JvmStatic
    fun authTokenSource(module: FirebaseModule): FirebaseFunctions = module.provideFunctions()
}
