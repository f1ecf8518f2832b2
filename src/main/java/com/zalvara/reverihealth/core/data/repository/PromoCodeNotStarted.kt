/*
 * Module-internal singleton ContentfulError for a not-yet-started promo code; its message is null.
 */
package com.zalvara.reverihealth.core.data.repository

internal data object PromoCodeNotStarted : ContentfulError()
