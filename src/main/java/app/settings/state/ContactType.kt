package app.settings.state

import app.theme2.IconResource
import app.theme2.ThemeIcons
import com.zalvara.reverihealth.R

/**
 * The reasons offered in the settings contact dialog, in the order the dialog lists them.
 */
enum class ContactType(val label: Int, val icon: IconResource) {
    ContactSupport(R.string.contact_reason_support, ThemeIcons.info),
    ReportBug(R.string.contact_reason_bug, ThemeIcons.warning),
    GiveFeedback(R.string.contact_reason_feedback, ThemeIcons.edit),
}
