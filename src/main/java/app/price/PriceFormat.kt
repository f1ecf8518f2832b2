package app.price

import java.util.Currency
import java.util.Locale
import java.text.NumberFormat

/**
 * A price given in micros (millionths of a unit), as a currency amount in the device's locale; for
 * example 59_990_000 micros in USD gives "$59.99" in the US.
 */
fun formatPrice(priceCurrencyCode: String, priceAmountMicros: Long): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    runCatching { Currency.getInstance(priceCurrencyCode) }.getOrNull()?.let { format.currency = it }
    return format.format(priceAmountMicros / 1_000_000.0)
}
