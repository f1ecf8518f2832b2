/*
 * Wraps the Throwable of an otherwise unclassified failure as an AuthFailure.
 */
package session

data class UnknownError(val t: Throwable) : AuthFailure(t) {
}
