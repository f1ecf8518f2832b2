/*
 * Turns each received set of Branch link parameters into one navigation event on the view model.
 * Web-only links become an OpenWebCustomTab. Otherwise the deeplink path is offered to the
 * handler's resolvers in order, and the first non-null result yields either a navigation by the
 * built URI or a navigation by destination. The event overwrites mutableEvents, and a destination
 * navigation is also remembered as deeplinkDestination, which ConnectivityCollector reads.
 */
package app.navigation

import android.net.Uri
import app.branch.BranchLinkParams
import app.navigation10.AppDeeplinkResult
import app.navigation10.DeeplinkResolverResult
import app.navigation10.ExternalLinkResult
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DeeplinkNavigator(
    private val viewModel: MainViewModel,
) : FlowCollector<BranchLinkParams> {

    override suspend fun emit(value: BranchLinkParams) {
        val branchDeeplinkHandler = viewModel.stateHandler.deeplinkHandler

        // A web-only link opens its first non-empty URL; without one, the deeplink path is resolved instead
        val webUrl = if (value.isWebOnly) {
            value.androidUrl?.ifEmpty { null }
                ?: value.originalUrl?.ifEmpty { null }
                ?: value.desktopUrl?.ifEmpty { null }
        } else {
            null
        }

        val result = if (webUrl != null) {
            ExternalLinkResult(url = webUrl)
        } else {
            // An empty or missing deeplink path, or no resolver returning a result, leaves result
            // null, which later clears the event.
            value.deeplinkPath?.ifEmpty { null }
                ?.let { deeplinkPath ->
                    val deeplinkResolverResult: DeeplinkResolverResult? =
                        branchDeeplinkHandler.deeplinkResolvers.firstNotNullOfOrNull { resolver ->
                            resolver.resolve(deeplinkPath, value)
                        }
                    deeplinkResolverResult?.let {
                        val deeplinkUri = Uri.parse(
                            "com.example.app://" + buildString {
                                val appLink = "$deeplinkPath?"
                                append(appLink)

                                value.jsonObject.keys().forEach { key ->
                                    if (key != "\$deeplink_path") {
                                        val queryParam = "$key=${Uri.encode(value.jsonObject[key].toString())}&"
                                        append(queryParam)
                                    }
                                }
                            }
                        )

                        AppDeeplinkResult(
                            deeplinkUri = deeplinkUri,
                            destination = deeplinkResolverResult.destination,
                            popupDestination = deeplinkResolverResult.popUpDestination
                        )
                    }
                }
        }

        val event: OneTimeExternalLinkEvent? = when (result) {
            is ExternalLinkResult -> OpenWebCustomTab(url = result.url)
            is AppDeeplinkResult -> {
                // A resolver result without a destination falls back to navigating by the built
                // URI.
                when (val destination = result.destination) {
                    null -> {
                        result.deeplinkUri.let { deeplink ->
                            Timber.i("Navigating with deeplink to: $deeplink")
                            NavigateWithDeeplink(deeplink = deeplink)
                        }
                    }

                    else -> {
                        Timber.i("Navigating with destination to: $destination")
                        NavigateWithDestination(
                            destination = destination,
                            popupDestination = result.popupDestination
                        )
                    }
                }
            }

            else -> null
        }

        // Assigned even when null, so an unmatched link replaces any pending event.
        viewModel.mutableEvents.value = event

        // Stored only for destination navigation; other events leave the previous
        // deeplinkDestination unchanged.
        if (event is NavigateWithDestination) {
            viewModel.deeplinkDestination = event.destination
        }
    }
}
