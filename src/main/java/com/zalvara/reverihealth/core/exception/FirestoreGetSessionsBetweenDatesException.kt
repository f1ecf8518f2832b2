/*
 * Wraps the error; equality and hashCode come from that single field.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreGetSessionsBetweenDatesException(
    val error: Throwable,
) : FirestoreDataSourceException(error)
