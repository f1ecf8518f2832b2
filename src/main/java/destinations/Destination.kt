/*
 * Base for deep-link destinations: subclasses give a root path and offer fields, the title is the
 * query URL with their values filled in, and the subtitle is the same URL with brace placeholders.
 */
package destinations

import app.text.LocalizedText
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

abstract class Destination(
    private val rootPath: String,
    private val offeringId: String,
    private val freeDaysCount: String,
    private val expireDate: String?,
) : LocalizedText {
    /**
     * True only when expireDate parses as epoch milliseconds earlier than now in UTC; null or
     * non-numeric text such as "abc" gives false.
     */
    val expired: Boolean =
        expireDate
            ?.let { date ->
                ZonedDateTime
                    .ofInstant(
                        Instant.ofEpochMilli(date.toLongOrNull() ?: return@let null),
                        ZoneOffset.UTC,
                    )
            }?.isBefore(ZonedDateTime.now(ZoneOffset.UTC)) ?: false

    val urlTemplate =
        "$rootPath?offeringId={offeringId}&freeDaysCount={freeDaysCount}&expireDate={expireDate}"

    override fun getTitle(): String =
            "$rootPath?offeringId=$offeringId&freeDaysCount=$freeDaysCount&expireDate=$expireDate"

    override fun getSubtitle(): String = urlTemplate
}
