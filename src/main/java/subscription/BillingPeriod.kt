package subscription

/**
 * The billing period a retain-subscriber link names in its subscription_type argument.
 */
enum class BillingPeriod(val value: String) {
    MONTHLY("monthly"),
    YEARLY("yearly");

    companion object {
        /** The period whose value is [value], ignoring case; null for a missing or unknown one. */
        fun fromValue(value: String?): BillingPeriod? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
