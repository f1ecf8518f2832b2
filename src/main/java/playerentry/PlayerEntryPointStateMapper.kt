package playerentry

/** The player entry route, under the name the view-model DI builds it by. */
typealias PlayerEntryPointStateMapper = player.navigation.PlayerEntryPointRoute
