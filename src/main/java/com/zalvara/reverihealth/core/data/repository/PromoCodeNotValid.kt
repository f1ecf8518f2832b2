/*
 * Module-internal singleton ContentfulError for an invalid promo code; it carries no message.
 */
package com.zalvara.reverihealth.core.data.repository

internal data object PromoCodeNotValid : ContentfulError()
