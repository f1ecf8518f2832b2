/*
 * A visibility like PACKAGE that also compares against ReminderFilter: comparePriority returns 0
 * for an equal value, null for ReminderFilter, 1 for RescheduleAllContinuation or
 * DeleteReminderContinuation and -1 for the rest. Equality here uses == rather than the identity
 * check in PackageVisibility. The PROTECTED_AND_PACKAGE instance inherits visibility within the
 * same module, normalizes to SaveReminderContinuation and displays as protected.
 */
package visibility

import reminders.DeleteReminderContinuation
import reminders.ExerciseNextEvent
import reminders.ReminderFilter
import reminders.RescheduleAllContinuation
import reminders.SaveReminderContinuation

public class ProtectedAndPackageVisibility(name: String, shouldInheritVisibilityIfSameModule: Boolean) :
    ExerciseNextEvent(name, shouldInheritVisibilityIfSameModule) {
    override fun comparePriority(visibility: ExerciseNextEvent): Int? =
        when {
            this == visibility -> 0
            visibility === ReminderFilter -> null // protected and package - is not more visible for any other
            visibility === RescheduleAllContinuation || visibility === DeleteReminderContinuation -> 1
            else -> -1
        }

    override fun normalize(): ExerciseNextEvent = SaveReminderContinuation

    override fun getInternalDisplayName(): String = "protected/*protected and package*/"

    public companion object {
        public val PROTECTED_AND_PACKAGE: ProtectedAndPackageVisibility =
            ProtectedAndPackageVisibility("protected_and_package", shouldInheritVisibilityIfSameModule = true)
    }
}
