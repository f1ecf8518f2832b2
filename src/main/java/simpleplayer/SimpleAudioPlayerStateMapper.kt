package simpleplayer

/** The simple audio player's state rules, under the name the view-model DI builds them by. */
typealias SimpleAudioPlayerStateMapper = SimpleAudioPlayerStateHandler
