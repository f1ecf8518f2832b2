/*
 * Wraps the Throwable of a network-unavailable failure as an AuthFailure.
 */
package session

data class NetworkNotAvailable(val t: Throwable) : AuthFailure(t) {
}
