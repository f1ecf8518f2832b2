package debugsettings

/**
 * The debug menu's stored switches.
 */
data class DebugSettings(
    val isMockSubscriptionEnabled: Boolean,
)
