/*
 * Turns stores info into a link to the Paddle cancellation page. Both invoke and map delegate to
 * the getPaddleCancelUri extension, which finds the Paddle entry and builds the Uri from it.
 */
package app.billing.mapping

import android.net.Uri
import app.config2.AppBuildConfig
import io.evvetia.androidsdk.model.Store
import io.evvetia.androidsdk.model.StoreInfoPaddle
import io.evvetia.androidsdk.model.StoresInfo
import timber.log.Timber

/**
 * Builds the link to the web cancellation page for a Paddle subscription,
 * or returns null when there is no Paddle store info.
 */
class PaddleCancelUriMapper(
    private val appBuildConfig: AppBuildConfig
) : (StoresInfo) -> Uri? {

    fun StoresInfo.getPaddleCancelUri(): Uri? {
        // find returns the first entry whose store is Paddle, or null when there is none.
        val urlPaddleString = this.all.find { it.store == Store.Paddle }
        try {
            val paddle = urlPaddleString as? StoreInfoPaddle
            if (paddle != null) {
                val paddleValue = paddle.cancelURL
                val uri = Uri.parse("https://buy.shop.example/cancel.html?url=" + paddleValue?.toURI())
                Timber.d("Paddle cancel URL is: $uri")
                return uri
            }
        } catch (e: Exception) {
            // Any exception thrown while converting or parsing the URL is logged, and the method
            // then returns null instead of rethrowing.
            Timber.e(e, "Error when parsing Paddle cancel URL")
        }
        return null
    }

    fun map(storesInfo: StoresInfo): Uri? = invoke(storesInfo)

    override fun invoke(storesInfo: StoresInfo): Uri? {
        return storesInfo.getPaddleCancelUri()
    }
}
