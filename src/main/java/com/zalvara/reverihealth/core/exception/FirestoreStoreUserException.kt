/*
 * Wraps the throwable from storing a user; the data class copies it into equals, hashCode and
 * toString.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreStoreUserException(val error: Throwable) : FirestoreDataSourceException(error)
