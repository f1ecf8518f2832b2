/*
 * Data-source failure wrapping its error, exposed as both a field and a cause.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreObserveHasCompletedExercise(
    val error: Throwable,
) : FirestoreDataSourceException(error)
