/*
 * Singleton extending plain Exception, not EvvetiaException, so a match over the sealed hierarchy
 * never includes it.
 */
package com.zalvara.reverihealth.core.exception

object NoNetworkException : Exception()
