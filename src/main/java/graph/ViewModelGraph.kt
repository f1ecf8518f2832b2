package graph

/** The view-model component under the name the view-model factory uses. */
typealias ViewModelGraph = app.di.ViewModelComponentImpl
