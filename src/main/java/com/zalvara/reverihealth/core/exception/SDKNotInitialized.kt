/*
 * Singleton whose message is null, compared by identity and printed by name.
 */
package com.zalvara.reverihealth.core.exception

data object SDKNotInitialized : EvvetiaException(null)
