package simpleplayer

import app.config2.AppBuildConfig

/**
 * What the simple audio player's initial state reads: the build config (the controls flag is set in
 * release builds).
 */
class SimpleAudioPlayerStateHandler(val buildConfig: AppBuildConfig)
