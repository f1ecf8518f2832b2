/*
 * Singleton EvvetiaException, built by passing null to its parent's constructor.
 */
package com.zalvara.reverihealth.core.exception

data object EmptyTransactionReceived : EvvetiaException(null)
