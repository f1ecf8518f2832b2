/*
 * Abstract base for data-source failures; the given cause becomes the Exception's cause.
 */
package com.zalvara.reverihealth.core.exception

abstract class FirestoreDataSourceException(
    cause: Throwable?,
) : Exception(cause)
