/*
 * Handles the result of the Branch init callback. On error it logs the error and returns.
 * Otherwise it marks the shared BranchSession as initialized and reads the known keys of the
 * referring-params JSON into a BranchLinkParams. On the session's scope it then emits the params
 * to linkChannel before handing them to BranchAnalyticsTracker.
 */
package app.branch

import W3.k_2
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import util.optStringOrNull

internal class BranchInitCallback constructor(
    private val session: BranchSession
) {
    fun onInitFinished(referringParams: JSONObject?, error: k_2?) {
        session.apply {
            // An error return leaves initComplete unchanged, so a later successful call still logs
            // the first-completion message.
            if (error != null) {
                Timber.c("Branch IO error: ${error.b} - ${error.c}")
                return
            }

            // The completion message is logged only on the first successful call; later successful
            // calls skip it but still parse their params.
            if (!initComplete) {
                Timber.f("Branch IO init complete!")
            }
            initComplete = true

            Timber.f("New Branch IO referring params: $referringParams")
            // Null params end processing after initComplete has been set, so nothing is emitted or
            // tracked.
            if (referringParams != null) {
                val referringLink = referringParams.optStringOrNull("~referring_link")
                val deeplinkPath = referringParams.optStringOrNull("\$deeplink_path")
                // optBoolean yields false when the key is absent, so a missing flag reads as not a
                // first session; isWebOnly behaves the same way.
                val isFirstSession = referringParams.optBoolean("+is_first_session")

                val campaign = referringParams.optStringOrNull("~campaign")
                val channel = referringParams.optStringOrNull("~channel")
                val feature = referringParams.optStringOrNull("~feature")
                // A missing or non-array ~tags value gives null, while an empty array gives an
                // empty list.
                val tags = referringParams.optJSONArray("~tags")?.let { tagsJSONArray ->
                    ArrayList<String>().apply {
                        for (i in 0 until tagsJSONArray.length()) {
                            add(tagsJSONArray.getString(i))
                        }
                    }
                }

                val offeringId = referringParams.optStringOrNull("offering_id")

                val freeDaysCount = referringParams.optStringOrNull("free_days_count")

                val expireDate = referringParams.optStringOrNull("expire_date")

                val exerciseIds = referringParams.optStringOrNull("exercise_ids")
                val exerciseId = referringParams.optStringOrNull("exercise_id")

                val membershipType = referringParams.optStringOrNull("type")

                val isWebOnly = referringParams.optBoolean("\$web_only")
                val originalUrl = referringParams.optStringOrNull("\$original_url")
                val desktopUrl = referringParams.optStringOrNull("\$desktop_url")
                val androidUrl = referringParams.optStringOrNull("\$android_url")

                val linkParams = BranchLinkParams(
                    referringParams,
                    referringLink,
                    deeplinkPath,
                    isFirstSession,
                    campaign,
                    channel,
                    feature,
                    tags,
                    offeringId,
                    freeDaysCount,
                    expireDate,
                    exerciseIds,
                    exerciseId,
                    membershipType,
                    isWebOnly,
                    originalUrl,
                    desktopUrl,
                    androidUrl
                )
                // With zero replay and zero buffer, emit waits for linkFlow's eager collector to
                // take the value. Because both steps run in one coroutine, trackLinkParams runs
                // only after the link has reached linkFlow.
                coroutineScope.launch {
                    linkChannel.emit(
                        linkParams
                    )
                    analyticsHandler.trackLinkParams(linkParams)
                }
            }
        }
    }
}
