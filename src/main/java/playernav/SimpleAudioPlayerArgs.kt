package playernav

/** The simple audio player's route arguments (the goal whose intro to hypnosis plays), under the name the view-model DI reads them by. */
typealias SimpleAudioPlayerArgs = app.navigation5.IntroToHypnosisDestination
