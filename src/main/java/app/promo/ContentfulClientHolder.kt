package app.promo

import app.config2.AppBuildConfig
import com.contentful.java.cda.CDAClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The Contentful delivery client the promo codes are read with, and the dispatcher its blocking
 * calls run on. The build holds no Contentful space or token (AppBuildConfig's service keys are
 * empty), so the client is built without them. Its delivery endpoint is AppBuildConfig's: empty by
 * default, so requests fail without leaving the app; a test points it at stubs/' local server.
 */
class ContentfulClientHolder(
    val dispatcher: CoroutineDispatcher,
    private val appBuildConfig: AppBuildConfig,
) {
    val client: CDAClient by lazy { CDAClient.builder().setSpace("").setToken("").setEndpoint(appBuildConfig.contentfulEndpoint).build() }
}
