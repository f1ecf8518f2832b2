/*
 * Carries a credit route's url, expiry and exercise ids, giving the filled route as title and its
 * placeholder pattern as subtitle.
 */
package app.credit

import app.text.LocalizedText
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

data class CreditDestination(
  val url: String,
  val expireDate: String,
  val exerciseIds: String?
) : LocalizedText {
  override fun getTitle(): String =
      "credit_route?url=${this.url}&exerciseIds=${this.exerciseIds}&expireDate=${this.expireDate}"

  override fun getSubtitle(): String = "credit_route?url={url}&exerciseIds={exerciseIds}&expireDate={expireDate}"

  /**
   * Null unless expireDate parses as epoch milliseconds, which makes isExpired false; both are
   * computed once at construction.
   */
  val expiresAt =
    this.expireDate.toLongOrNull()?.let {
      ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
    }
  val isExpired: Boolean =
    this.expiresAt?.isBefore(ZonedDateTime.now(ZoneOffset.UTC)) ?: false
}
