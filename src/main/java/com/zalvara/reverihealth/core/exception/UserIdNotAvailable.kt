/*
 * Singleton with a null message; toString, equals and hashCode come from the data object.
 */
package com.zalvara.reverihealth.core.exception

data object UserIdNotAvailable : EvvetiaException(null)
