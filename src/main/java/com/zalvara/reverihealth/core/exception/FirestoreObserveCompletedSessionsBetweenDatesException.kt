/*
 * Carries the error and hands it to the base exception as its cause.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreObserveCompletedSessionsBetweenDatesException(
    val error: Throwable,
) : FirestoreDataSourceException(error)
