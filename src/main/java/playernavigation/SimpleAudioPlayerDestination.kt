package playernavigation

/** The simple audio player's destination: the intro to hypnosis route (introToHypnosis/{goalId}). */
typealias SimpleAudioPlayerDestination = app.navigation5.IntroToHypnosisDestination
