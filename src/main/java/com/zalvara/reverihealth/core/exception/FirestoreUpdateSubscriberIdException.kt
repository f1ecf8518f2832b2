/*
 * Wraps the throwable from a subscriber id update; equality follows the wrapped error.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreUpdateSubscriberIdException(val error: Throwable) : FirestoreDataSourceException(error)
