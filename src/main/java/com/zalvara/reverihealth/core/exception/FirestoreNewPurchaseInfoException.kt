/*
 * Holds the failing error; copy and equality work on that one field.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreNewPurchaseInfoException(
    val error: Throwable,
) : FirestoreDataSourceException(error)
