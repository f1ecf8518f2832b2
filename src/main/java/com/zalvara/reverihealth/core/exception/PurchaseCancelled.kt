/*
 * Data object with no message; every reference is the same instance.
 */
package com.zalvara.reverihealth.core.exception

data object PurchaseCancelled : EvvetiaException(null)
