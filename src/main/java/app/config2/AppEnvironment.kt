package app.config2

import android.content.Context

/**
 * The application context with the build configuration, for code that writes files or builds
 * content URIs.
 */
class AppEnvironment(val context: Context, val appBuildConfig: AppBuildConfig)
