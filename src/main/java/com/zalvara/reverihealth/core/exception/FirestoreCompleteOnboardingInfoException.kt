/*
 * Carries the failing error; two instances are equal when their errors are equal.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreCompleteOnboardingInfoException(
    val error: Throwable,
) : FirestoreDataSourceException(error)
