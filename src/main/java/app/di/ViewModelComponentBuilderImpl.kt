package app.di

import androidx.lifecycle.SavedStateHandle
import component.ViewModelModule
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import graph.AppGraph
import graph.RetainedGraph
import graph.ViewModelGraph
import ids.IdProvider

/**
 * Hilt's view-model component builder over [ViewModelModule]: Hilt's HiltViewModelFactory sets the
 * request's SavedStateHandle (c) and lifecycle (d) through it, as ViewModelFactory sets them
 * directly, and each build makes the request's ViewModelComponentImpl from the app (a) and
 * activity-retained (b) components.
 */
class ViewModelComponentBuilderImpl(appComponent: AppGraph, retainedComponent: RetainedGraph) :
    ViewModelModule(appComponent, retainedComponent), ViewModelComponentBuilder {

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { c = handle }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = apply { d = lifecycle }

    override fun build(): ViewModelComponent =
        ViewModelGraph(a as AppGraph, b as RetainedGraph, IdProvider(26), checkNotNull(c) { "savedStateHandle not set" })
}
