/*
 * Wraps a failure of saveEndData, keeping it as the cause.
 */
package app.evvofen.firestore

data class FirestoreCompleteEvvoFenException(
    val error: Throwable,
) : Exception(error)
