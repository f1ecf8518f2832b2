/*
 * Keeps the description as a data class field while the message passed up is null.
 */
package com.zalvara.reverihealth.core.exception

data class StoreError(val description: String?) : EvvetiaException(null)
