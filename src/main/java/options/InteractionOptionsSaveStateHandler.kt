package options

import app.options.player.InteractionOptionsSource

/** The options view model's state handler: InteractionOptionsSource (the options mapper's holder) under the name the view model gives it. */
typealias InteractionOptionsSaveStateHandler = InteractionOptionsSource
