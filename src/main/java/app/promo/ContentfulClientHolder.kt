package app.promo

import app.config2.AppBuildConfig
import com.contentful.java.cda.CDAClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The Contentful delivery client the promo codes are read with, and the dispatcher its blocking
 * calls run on. The build holds no Contentful space or token (AppBuildConfig's service keys are
 * empty), so the client is built without them and its requests fail.
 */
class ContentfulClientHolder(
    val dispatcher: CoroutineDispatcher,
    private val appBuildConfig: AppBuildConfig,
) {
    val client: CDAClient by lazy { CDAClient.builder().setSpace("").setToken("").build() }
}
