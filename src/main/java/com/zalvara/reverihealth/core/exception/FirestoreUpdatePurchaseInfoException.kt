/*
 * Holds the throwable from updating purchase info; equals, hashCode and toString come from the
 * data class.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreUpdatePurchaseInfoException(val error: Throwable) : FirestoreDataSourceException(error)
