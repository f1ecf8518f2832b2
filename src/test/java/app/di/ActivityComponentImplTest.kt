package app.di

import android.app.Application
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.core.os.bundleOf
import com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zalvara.reverihealth.feature.goal.presentation.change.disclaimer.viewmodel.ChangeGoalDisclaimerViewModel
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An Application over the app component, as BaseZalvaraApplication builds it, without the start-up SDKs. */
class ComponentTestApplication : Application(), GeneratedComponentManager<Any> {
    val component: ApplicationComponentImpl by lazy {
        DaggerApplicationComponent.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun generatedComponent(): Any = component
}

/** An activity that hands out its component, as MainActivity does in place of Hilt's generated activity. */
class ComponentTestActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    val component by lazy { ActivityComponentImpl.create(this) }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = component.activityViewModelFactory(super.defaultViewModelProviderFactory)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApplication::class)
class ActivityComponentImplTest {
    private val activity = Robolectric.buildActivity(ComponentTestActivity::class.java).setup().get()

    /** A route's back-stack entry: its own store, the activity's saved state. */
    private fun routeRequest(): Pair<ViewModelStoreOwner, MutableCreationExtras> {
        val store = ViewModelStore()
        val owner = object : ViewModelStoreOwner { override val viewModelStore = store }
        val extras = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, activity)
            set(VIEW_MODEL_STORE_OWNER_KEY, owner)
        }
        return owner to extras
    }

    @Test
    fun hiltViewModelBuildsTheRoutesViewModelThroughTheAppComponent() {
        // What hiltViewModel() does for a NavHost route: Hilt's factory over the activity's component.
        val factory = androidx.hilt.navigation.HiltViewModelFactory(activity, activity.defaultViewModelProviderFactory)
        val (owner, extras) = routeRequest()
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        val viewModel = provider[ChangeGoalDisclaimerViewModel::class.java]
        // The same route gets its view model back; another route gets a new one.
        assertSame(viewModel, provider[ChangeGoalDisclaimerViewModel::class.java])
        val (otherOwner, otherExtras) = routeRequest()
        assertNotSame(viewModel, ViewModelProvider.create(otherOwner.viewModelStore, factory, otherExtras)[ChangeGoalDisclaimerViewModel::class.java])
    }

    @Test
    fun theActivitysOwnViewModelsComeFromTheFirstCommitsFactoryAndItsRetainedComponentSurvives() {
        // ViewModelFactory type 0 makes the app's view models asked for at activity level.
        assertTrue(ViewModelProvider(activity)[MainViewModel::class.java] is MainViewModel)
        // The retained component (ViewModelFactory type 1) is kept in the activity's store: one per activity.
        assertSame(activity.component.retainedComponent, ActivityComponentImpl.create(activity).retainedComponent)
    }

    @Test
    fun thePlayerRoutesQuestionStepGetsItsViewModelWithTheSpeechEngine() {
        // The question step of player/{exerciseId}?...: QuestionViewModel over the speech controller and engine (id 51).
        val factory = androidx.hilt.navigation.HiltViewModelFactory(activity, activity.defaultViewModelProviderFactory)
        val (owner, extras) = routeRequest()
        extras[DEFAULT_ARGS_KEY] = bundleOf("exerciseId" to "breathing", "isInteractive" to "true")
        val viewModel = ViewModelProvider.create(owner.viewModelStore, factory, extras)[QuestionViewModel::class.java]
        assertSame(viewModel, ViewModelProvider.create(owner.viewModelStore, factory, extras)[QuestionViewModel::class.java])
    }
}
