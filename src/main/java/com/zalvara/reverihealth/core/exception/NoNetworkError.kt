/*
 * The description is kept as a field and forwarded as the message of the sealed base.
 */
package com.zalvara.reverihealth.core.exception

data class NoNetworkError(val description: String?) : EvvetiaException(description)
