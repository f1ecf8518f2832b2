/*
 * Carries the throwable from updating devices and last-seen, passing it to the
 * FirestoreDataSourceException constructor.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreUpdateDevicesAndLastSeenException(val error: Throwable) : FirestoreDataSourceException(error)
