package playernav

/** The player entry route's arguments, under the name the view-model DI builds them by. */
typealias PlayerEntryPointArgs = app.navigation5.PlayerEntryPointDestination
