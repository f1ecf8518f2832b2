/*
 * Carries the throwable from a session update, passing it to the FirestoreDataSourceException
 * constructor.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreUpdateSessionException(val error: Throwable) : FirestoreDataSourceException(error)
