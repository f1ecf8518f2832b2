/*
 * Wraps the throwable from observing a user, passing it up as the base cause and keeping it in the
 * data class's equality.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreObserveUserException(val error: Throwable) : FirestoreDataSourceException(error)
