/*
 * The description is stored as a field and also passed up as the exception message.
 */
package com.zalvara.reverihealth.core.exception

data class GenericError(val description: String?) : EvvetiaException(description)
