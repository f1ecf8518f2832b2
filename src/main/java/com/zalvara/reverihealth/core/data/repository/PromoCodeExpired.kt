/*
 * Module-internal singleton ContentfulError for an expired promo code; it carries no message.
 */
package com.zalvara.reverihealth.core.data.repository

internal data object PromoCodeExpired : ContentfulError()
