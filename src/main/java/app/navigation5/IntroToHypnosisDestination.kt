/*
 * Builds the navigation route string for the hypnosis intro screen from a goal id, paired with its
 * route template.
 */
package app.navigation5

import app.text.LocalizedText
import okhttp3.HttpUrl

data class IntroToHypnosisDestination(val goalId: String) : LocalizedText {

    override fun getTitle(): String {
            // OkHttp's builder percent-encodes the goal id as one path segment, so an id such as
            // "a b" becomes "a%20b" and a slash in it cannot split the route.
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("introToHypnosis")
                .apply { addPathSegment(goalId) }
                .build()
            // The https scheme is only needed to satisfy HttpUrl; stripping it leaves host, slash
            // and id as the route.
            return url.toString().removePrefix("https://")
        }

    override fun getSubtitle(): String = "introToHypnosis/{goalId}"
}
