package common

/**
 * Called where a remote config default could depend on the build; every build uses the same audio
 * assets bucket, so there is nothing to choose.
 */
fun checkBuildEnvironment() {
}
