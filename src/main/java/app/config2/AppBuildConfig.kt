package app.config2

/**
 * The build's settings, read by repositories, analytics and screens. The service keys are empty: the
 * outside services run as the stand-ins in stubs/.
 */
class AppBuildConfig(
    val buildType: BuildType = BuildType.RELEASE,
    val versionName: String = "1.0",
    val buildNumber: Int = 1,
    val iterableApiKey: String = "",
    val branchLiveKey: String = "",
    val evvetiaApiKey: String = "",
    val remoteConfigFetchIntervalSeconds: Long = 3600,
    /** The speech recognizer's server (session.SpeechRecognizerClient). */
    val speechServer: SpeechServer = SpeechServer(),
    /** The Contentful delivery endpoint (app.promo.ContentfulClientHolder); empty: none, so no request leaves the app. */
    val contentfulEndpoint: String = "",
) {
    /** The version analytics report with every user. */
    val appVersion: String get() = "$versionName ($buildNumber)"

    fun isBuildType(type: BuildType): Boolean = buildType == type
}
