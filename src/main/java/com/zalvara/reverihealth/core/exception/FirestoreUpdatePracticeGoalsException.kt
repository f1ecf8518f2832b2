/*
 * Wraps the throwable from a practice-goals update, handing it to the parent constructor.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreUpdatePracticeGoalsException(val error: Throwable) : FirestoreDataSourceException(error)
