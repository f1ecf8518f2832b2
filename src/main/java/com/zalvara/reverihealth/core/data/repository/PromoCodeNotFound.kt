/*
 * Module-internal singleton ContentfulError for a missing promo code; it carries no message.
 */
package com.zalvara.reverihealth.core.data.repository

internal data object PromoCodeNotFound : ContentfulError()
