/*
 * Wraps a failure of updateStartDate, keeping it as the cause.
 */
package app.evvofen.firestore

data class FirestoreUpdateEvvoFenStartDateException(
    val error: Throwable,
) : Exception(error)
