package app.config2

/**
 * Where the speech recognizer's gRPC channel goes (AppBuildConfig.speechServer): Google's
 * Speech-to-Text over TLS by default; tests and local runs point it at the plaintext stand-in on this
 * machine, stubs/speechstandin/LocalSpeechServer.
 */
data class SpeechServer(
    val host: String = "speech.googleapis.com",
    val port: Int = 443,
    val plaintext: Boolean = false,
)
