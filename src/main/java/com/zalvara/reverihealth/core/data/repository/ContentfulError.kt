/*
 * Sealed root for the promo code errors, so a when over its subclasses can be exhaustive.
 */
package com.zalvara.reverihealth.core.data.repository

sealed class ContentfulError : Exception()
