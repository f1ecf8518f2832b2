/*
 * Sealed root of the app's own errors; subclasses must stay in this module and package, and the
 * message it is given becomes the exception's message.
 */
package com.zalvara.reverihealth.core.exception

sealed class EvvetiaException(override val message: String?) : Exception(message)
