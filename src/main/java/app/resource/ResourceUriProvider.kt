/*
 * Maps one input to either a resource URI or notification data, depending on the constructor's
 * kind. Kind 0 turns a MomentExercise into a status icon URI, kind 1 turns an ExerciseCatalog into
 * an icon URI, and any other kind builds notification data from an EvvoFen. Both icon lookups
 * switch on an enum ordinal and pass a drawable id to a builder. That builder asks the Context's
 * Resources for the package, type and entry names and joins them into an android.resource URI. The
 * instance holds only the Context and kind and changes nothing after construction, so calls may
 * come in any order.
 */
package app.resource

import app.R
import app.files.AppFilesDirs
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import app.exercise.model.ExerciseCatalog
import app.exercise.model.EvvoFen
import app.exercise2.MomentExercise
import app.notifications2.NotificationChannelData
import app.notifications2.NotificationData
import util.resolve

/**
 * Used as a function value. Because kind is fixed here and decides how invoke casts its argument,
 * a caller must pass the type that matches the kind or the cast throws ClassCastException.
 */
class ResourceUriProvider(
    val context: Context,
    val kind: Int
) : (Any?) -> Any? {

    fun getResourceUri(resourceId: Int): Uri {
        val resources: Resources = context.resources
        val resourcePackage = resources.getResourcePackageName(resourceId)
        val resourceType = resources.getResourceTypeName(resourceId)
        val resourceName = resources.getResourceEntryName(resourceId)
        return Uri.parse(
            StringBuilder("android.resource://")
                .append(resourcePackage).append('/')
                .append(resourceType).append('/')
                .append(resourceName).toString()
        )
    }

    /**
     * Builds the same android.resource URI as getResourceUri, step for step; getStatusIconUri
     * calls this one while getIconUri calls the other.
     */
    fun getAndroidResourceUri(resourceId: Int): Uri {
        val resources: Resources = context.resources
        val resourcePackage = resources.getResourcePackageName(resourceId)
        val resourceType = resources.getResourceTypeName(resourceId)
        val resourceName = resources.getResourceEntryName(resourceId)
        return Uri.parse(
            StringBuilder("android.resource://")
                .append(resourcePackage).append('/')
                .append(resourceType).append('/')
                .append(resourceName).toString()
        )
    }

    /**
     * Returns null and builds nothing when the input has no next prompt; otherwise the prompt is
     * resolved against the Context to get the message text.
     */
    fun createNotification(evvoFen: EvvoFen): NotificationData? {
        val nextPrompt = evvoFen.nextPrompt ?: return null
        val channelData = NotificationChannelData(context.getString(R.string.guided_experience_notification_channel_id))
        val message = nextPrompt.resolve(context)
        // Passed as the directions with no extras put into it.
        val directions = Bundle()

        // Uses the fixed number 3000 as the first argument, puts the resolved prompt in the
        // message slot and passes null for the three slots marked null.
        return NotificationData(
            3000,
            channelData,
            "Somnara",
            "com.zalvara.feature.evvofen.NOTIFICATION_CLICK",
            directions,
            null,
            message,
            null,
            null
        )
    }

    /**
     * Picks the icon by the enum's ordinal, not its name, so reordering or inserting
     * ExerciseCatalog constants changes which icon each one gets. Ordinals 0 to 23 are mapped and
     * any higher one throws NoWhenBranchMatchedException. For example, ordinal 6 yields the
     * ic_record_user_settings URI.
     */
    fun getIconUri(exercise: ExerciseCatalog): Uri {
        return when (exercise.ordinal) {
            0 -> getResourceUri(R.drawable.ic_manage_history)
            1 -> getResourceUri(R.drawable.ic_export_notes)
            2 -> getResourceUri(R.drawable.ic_baseline_info_24)
            3 -> getResourceUri(R.drawable.ic_baseline_info_24)
            4 -> getResourceUri(R.drawable.ic_baseline_info_24)
            5 -> getResourceUri(R.drawable.ic_baseline_info_24)
            6 -> getResourceUri(R.drawable.ic_record_user_settings)
            7 -> getResourceUri(R.drawable.ic_baseline_info_24)
            8 -> getResourceUri(R.drawable.ic_export_notes)
            9 -> getResourceUri(R.drawable.ic_baseline_info_24)
            10 -> getResourceUri(R.drawable.ic_manage_history)
            11 -> getResourceUri(R.drawable.ic_baseline_info_24)
            12 -> getResourceUri(R.drawable.ic_baseline_info_24)
            13 -> getResourceUri(R.drawable.ic_manage_history)
            14 -> getResourceUri(R.drawable.ic_export_notes)
            15 -> getResourceUri(R.drawable.ic_export_notes)
            16 -> getResourceUri(R.drawable.ic_manage_history)
            17 -> getResourceUri(R.drawable.ic_export_notes)
            18 -> getResourceUri(R.drawable.ic_export_notes)
            19 -> getResourceUri(R.drawable.ic_export_notes)
            20 -> getResourceUri(R.drawable.ic_baseline_info_24)
            21 -> getResourceUri(R.drawable.ic_export_notes)
            22 -> getResourceUri(R.drawable.ic_export_notes)
            23 -> getResourceUri(R.drawable.ic_baseline_info_24)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Picks the icon by the ordinal of exercise.momentId. Ordinals 0 to 28 are mapped, each to
     * ic_export_notes, ic_baseline_info_24 or ic_manage_history, and any other ordinal throws
     * NoWhenBranchMatchedException. For example, ordinal 4 yields the ic_baseline_info_24 URI.
     */
    fun getStatusIconUri(exercise: MomentExercise): Uri {
        return when (exercise.momentId.ordinal) {
            0 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            1 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            2 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            3 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            4 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            5 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            6 -> getAndroidResourceUri(R.drawable.ic_manage_history)
            7 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            8 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            9 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            10 -> getAndroidResourceUri(R.drawable.ic_manage_history)
            11 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            12 -> getAndroidResourceUri(R.drawable.ic_manage_history)
            13 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            14 -> getAndroidResourceUri(R.drawable.ic_manage_history)
            15 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            16 -> getAndroidResourceUri(R.drawable.ic_manage_history)
            17 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            18 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            19 -> getAndroidResourceUri(R.drawable.ic_manage_history)
            20 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            21 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            22 -> getAndroidResourceUri(R.drawable.ic_manage_history)
            23 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            24 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            25 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            26 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            27 -> getAndroidResourceUri(R.drawable.ic_baseline_info_24)
            28 -> getAndroidResourceUri(R.drawable.ic_export_notes)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Any kind other than 0 or 1, including negative values, takes the notification branch, whose
     * result may be null.
     */
    override operator fun invoke(param: Any?): Any? = when (kind) {
        0 -> getStatusIconUri(param as MomentExercise)
        1 -> getIconUri(param as ExerciseCatalog)
        else -> createNotification(param as EvvoFen)
    }
}
