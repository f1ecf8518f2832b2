/*
 * Settings event carrying the contact type the user picked.
 */
package app.settings.state

internal data class ContactReasonClick(
    val type: ContactType
) : SettingsEvent()
