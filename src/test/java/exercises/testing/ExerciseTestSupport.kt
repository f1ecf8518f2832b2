package exercises.testing

import android.content.Context
import android.os.Looper
import app.advertising.AdvertisingIdFetcher
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.auth3.AuthRepository
import app.auth3.GoalsRepository
import app.config2.AppBuildConfig
import app.firestore.FirestoreDataSource
import app.session.UserRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import app.auth3.GoalExerciseRepository
import app.exercise.model.Goal
import app.exercise.data.AppColors
import app.exercise.data.ExerciseRepository
import app.exercise.model.ExerciseCatalog
import app.exercise.model.ExerciseCategories
import app.exercise2.StorageLocation
import app.goal.mapping.ExerciseItemMapper
import app.goal.mapping.ExerciseSummaryMapper
import com.google.firebase.storage.FirebaseStorage
import com.squareup.moshi.Moshi
import exercise.download.ExerciseDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers

/** The metadata file of one exercise, as the catalogue stores it. */
fun metadataJson(id: String, title: String = id, type: String = if (id.startsWith("moment_")) "Moment" else "Practice", tags: List<String> = emptyList()) =
    """{"id":"$id","title":"$title","description":"About $title","exerciseType":"$type","tags":[${tags.joinToString(",") { "\"$it\"" }}],""" +
        """"upperBoundDuration":10,"lowerBoundDuration":5,"variants":[{"exerciseId":"$id","variantId":"$id-v1",""" +
        """"interactiveLowerBoundDuration":5,"interactiveUpperBoundDuration":10,"nonInteractiveDuration":8,""" +
        """"interactivityTypes":["Interactive","NonInteractive"],"graphVersion":1,"audioZipVersion":1}]}"""

/**
 * Puts every practice's and moment's metadata where the catalogue reads downloaded files. Moments
 * in [freeMoments] are tagged free; everything else is premium.
 */
fun writeCatalog(context: Context, freeMoments: Set<String> = emptySet()) {
    val ids = ExerciseCatalog.entries.map { it.id } + ExerciseCategories.entries.map { it.id }
    for (id in ids) {
        val file = File(context.filesDir, AppColors.exercisePath(StorageLocation.Downloads, id))
        file.parentFile!!.mkdirs()
        file.writeText(metadataJson(id, tags = if (id in freeMoments) listOf("free") else emptyList()))
    }
}

/** The practices and moments these tests suggest for every goal. */
val suggestedPractices = listOf(ExerciseCatalog.ImproveSleep, ExerciseCatalog.CyclicSighing)
val suggestedMoments = listOf(ExerciseCategories.SeekSleep, ExerciseCategories.FloatOn, ExerciseCategories.KeepCool)

/** The exercise repository over the catalogue's files and the Storage stand-in's bucket "exercises-test". */
fun exerciseRepository(context: Context, analytics: AnalyticsDispatcher) = GoalExerciseRepository(
    ExerciseRepository(context, Dispatchers.IO, ExerciseSummaryMapper(), ExerciseItemMapper(), Moshi.Builder().build()),
    ExerciseDownloader(FirebaseStorage.getInstance("gs://exercises-test"), analytics),
    { _: Goal -> suggestedPractices },
    { _: Goal -> suggestedMoments },
)


/** The names of the analytics events logged, in order, and the events. */
class EventNames : AnalyticsListener {
    val names = mutableListOf<String>()
    val logged = mutableListOf<AnalyticsEvent>()

    override fun onEvent(event: AnalyticsEvent) {
        synchronized(names) { names += event.name; logged += event }
    }

    override fun onEventBlocked(event: AnalyticsEvent) {}
}

/** The account collaborators over the Firebase stand-ins, signed out at first, and the exercise catalogue. */
class ExerciseTestEnv {
    val context: Context = RuntimeEnvironment.getApplication()
    val events = EventNames()
    val analytics = AnalyticsDispatcher(setOf(events))
    val auth: FirebaseAuth = FirebaseAuth.getInstance().also { it.signOut() }
    private val firestoreDataSource = FirestoreDataSource(FirebaseFirestore.getInstance())
    val userRepository = UserRepository(AppBuildConfig(), firestoreDataSource, AdvertisingIdFetcher(context), context)
    val authRepository = AuthRepository(
        auth,
        userRepository,
        ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link").setHandleCodeInApp(true)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null).build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )
    val goalsRepository = GoalsRepository(authRepository, userRepository)
    val exerciseRepository by lazy { exerciseRepository(context, analytics) }

    /** Signs [email] in through an email link and returns the user's uid. */
    fun signIn(email: String): String = runBlocking {
        authRepository.sendSignInLinkToEmail2(email)
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        authRepository.signInWithEmailLink2(email, link)
        authRepository.currentUser()!!.uid!!
    }
}

/** A subscription source that stays at [access]: the billing stand-in's answer for an unpaid user is Inactive. */
class FixedSubscription(access: subscription.ActiveState) : repository.SubscriptionRepository {
    override val subscriptionState = kotlinx.coroutines.flow.flowOf(app.result.SuccessState<subscription.Subscription?>(null))
    override val subscriptionStateFlow = kotlinx.coroutines.flow.MutableStateFlow(access)
    override val subscriptionFlow = kotlinx.coroutines.flow.flowOf<subscription.Subscription?>(null)
}

/** A preferences DataStore in a fresh temporary file. */
fun newDataStore(): androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> {
    val dir = java.nio.file.Files.createTempDirectory("exercise-store").toFile()
    return androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = { File(dir, "store.preferences_pb").also { it.createNewFile() } })
}
