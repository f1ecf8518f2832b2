/*
 * The description is only a field of the data class; the message handed to the base is null.
 */
package com.zalvara.reverihealth.core.exception

data class ProductNotFound(val description: String?) : EvvetiaException(null)
