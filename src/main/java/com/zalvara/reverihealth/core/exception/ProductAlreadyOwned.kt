/*
 * Shared singleton with a null message, printed by its name through the data object's toString.
 */
package com.zalvara.reverihealth.core.exception

data object ProductAlreadyOwned : EvvetiaException(null)
