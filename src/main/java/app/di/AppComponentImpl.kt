package app.di

/** The app-wide component under the name ViewModelSwitchProvider uses for it. */
typealias AppComponentImpl = ApplicationComponentImpl
