package app.options.player

/** The option picked on the options screen: the view model's and the click handler's name for SelectedInteractionOption. */
typealias OptionSelectedAction = SelectedInteractionOption
