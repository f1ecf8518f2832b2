package simpleplayer

/** The simple audio player's actions: app.events5's UserEvent and its clicks, under the view model's names. */
typealias SimpleAudioPlayerAction = app.events5.UserEvent

typealias BackButtonClick = app.events5.BackButtonClick

typealias ViewEventCompleted = app.events5.ViewEventCompleted
