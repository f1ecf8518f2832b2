/*
 * Data-source failure carrying its error both as a field and as a cause.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreGetUserException(
    val error: Throwable,
) : FirestoreDataSourceException(error)
