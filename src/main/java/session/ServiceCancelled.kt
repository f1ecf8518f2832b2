/*
 * Wraps the Throwable of a cancelled-service failure as an AuthFailure.
 */
package session

data class ServiceCancelled(val t: Throwable) : AuthFailure(t) {
}
