package graph

/** The app-wide (singleton) component under the name the view-model factory uses. */
typealias AppGraph = app.di.ApplicationComponentImpl
