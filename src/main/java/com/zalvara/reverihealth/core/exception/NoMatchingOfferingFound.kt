/*
 * Data object with no message, so all uses share one instance and toString prints its name.
 */
package com.zalvara.reverihealth.core.exception

data object NoMatchingOfferingFound : EvvetiaException(null)
