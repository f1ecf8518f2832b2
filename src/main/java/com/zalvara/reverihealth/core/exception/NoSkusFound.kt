/*
 * Singleton with a null message; equality is identity and toString gives the object's name.
 */
package com.zalvara.reverihealth.core.exception

data object NoSkusFound : EvvetiaException(null)
