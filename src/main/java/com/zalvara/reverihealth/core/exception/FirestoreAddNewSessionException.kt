/*
 * Wraps a thrown error as both a data field and the exception cause.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreAddNewSessionException(
    val error: Throwable,
) : FirestoreDataSourceException(error)
