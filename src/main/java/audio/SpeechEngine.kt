package audio

/**
 * The speech recognizer an exercise listens with: Google Cloud's remote one, or the device's own.
 */
enum class SpeechEngine {
    RemoteGoogleCloud,
    LocalAndroid,
}
