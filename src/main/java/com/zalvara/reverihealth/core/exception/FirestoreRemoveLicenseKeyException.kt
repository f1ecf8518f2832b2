/*
 * Carries the throwable from removing a license key, handing it to the
 * FirestoreDataSourceException constructor.
 */
package com.zalvara.reverihealth.core.exception

data class FirestoreRemoveLicenseKeyException(val error: Throwable) : FirestoreDataSourceException(error)
