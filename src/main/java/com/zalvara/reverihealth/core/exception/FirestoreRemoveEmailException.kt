/*
 * Data class holding the throwable from removing an email; two instances are equal when their
 * wrapped errors are equal.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreRemoveEmailException(val error: Throwable) : FirestoreDataSourceException(error)
