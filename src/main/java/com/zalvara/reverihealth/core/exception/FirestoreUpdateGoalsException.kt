/*
 * Data class wrapping the throwable from a goals update; equality follows the wrapped error.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreUpdateGoalsException(val error: Throwable) : FirestoreDataSourceException(error)
