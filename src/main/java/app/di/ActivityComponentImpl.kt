package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ActivityViewModelFactory
import app.viewmodel.ViewModelFactory
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import graph.RetainedGraph
import ids.IdProvider
import scoped.ViewModelProviderResult

/**
 * An activity's component (what Hilt's generated Hilt_MainActivity would hold; this build has no
 * Hilt code generation). The activity hands it out as its generated component, so hiltViewModel()
 * (HiltViewModelFactory.createInternal) gets the view-model keys and the view-model component
 * builder from it, and each view model is made by its ViewModelComponentImpl provider
 * (ViewModelSwitchProvider).
 */
class ActivityComponentImpl(
    @JvmField val appComponent: ApplicationComponentImpl,
    @JvmField val retainedComponent: RetainedGraph,
) : GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

    /** The classes of the view models the view-model component provides (those in this build). */
    private val keys: Map<Class<*>, Boolean> by lazy {
        ViewModelComponentImpl(appComponent, retainedComponent, IdProvider(26), SavedStateHandle()).providersByName.keys
            .mapNotNull { ViewModelComponentImpl.viewModelClass(it) }
            .associateWith { true }
    }

    override fun getViewModelKeys(): Map<Class<*>, Boolean> = keys

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelComponentBuilderImpl(appComponent, retainedComponent)

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, getViewModelComponentBuilder())

    /** The activity's default factory: the app's view models through ViewModelFactory type 0, others by [delegate]. */
    fun activityViewModelFactory(delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ActivityViewModelFactory(keys, delegate, ViewModelFactory(0, null, ViewModelComponentBuilderImpl(appComponent, retainedComponent)))

    companion object {
        /**
         * The component of [activity]: its retained component lives in the activity's ViewModelStore
         * (made by ViewModelFactory type 1), so it outlives configuration changes.
         */
        @JvmStatic fun create(activity: ComponentActivity): ActivityComponentImpl {
            val retained = ViewModelProvider(activity, ViewModelFactory(1, null, activity))[ViewModelProviderResult::class.java]
            return ActivityComponentImpl(retained.retainedGraph.appGraph, retained.retainedGraph)
        }
    }
}
