package science

/** The science tab's share-link settings, under the name the view-model DI builds them by. */
typealias ScienceStateMapper = app.events.nav.ShareDependencies
