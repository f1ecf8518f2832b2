package app.analytics.events

/**
 * Triggered when a user redeems a Paddle license key
 */
data class LicenseKeyRedeemed(
    val licenseKey: String
) : TapEvent(
    "paddle_licensekey_redeemed",
    mapOf("license_key" to licenseKey)
)
