package app.di

import app.alarms.sync.AlarmSyncRepository
import app.auth3.ExerciseCreditRepository
import app.coroutine.continuations.FirestoreCreditRepository
import app.credits.AddCreditUseCase
import app.credits.CreditsSyncUseCase
import auth.login.PostLoginUseCase
import evvofen.handler.EvvoFenStateHandler
import flow.SpeechTokenProvider
import modules.StaticProviders

/** The login view model's handler that runs the post-login steps in the app scope once the user is signed in. */
fun ViewModelComponentImpl.postLoginStateHandler(): EvvoFenStateHandler {
    val app = appComponent
    val auth = app.authRepository()
    val credits = FirestoreCreditRepository(app.firestoreDataSource)
    val postLogin = PostLoginUseCase(
        app.firebaseAccountSource(),
        app.sessionRepositoryProvider.get(),
        SpeechTokenProvider(
            StaticProviders.firebaseAuth(app.firebaseAppModule),
            StaticProviders.authTokenSource(app.tokenModule),
            AlarmSyncRepository(app.applicationContextModule.context),
        ),
        ViewModelComponentImpl.analyticsFlusher(this),
        app.analytics,
        firestoreDataSource(),
        // The credits saved before sign-in are kept in the app-start store (RemoveCreditUseCase).
        CreditsSyncUseCase(app.appStartStore, AddCreditUseCase(ExerciseCreditRepository(auth, credits, credits, credits), app.analytics)),
    )
    return EvvoFenStateHandler(postLogin, app.appScopeProvider.get())
}
