/*
 * Exception for a failed fetch of all credits, with the original as its cause.
 */
package app.coroutine.continuations

data class FirestoreGetAllCreditsException(val error: Throwable) : Exception(error)
