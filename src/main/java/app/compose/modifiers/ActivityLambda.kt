/*
 * A singleton Activity callback whose invoke ignores its argument and does nothing.
 */
package app.compose.modifiers

import android.app.Activity
import kotlin.jvm.internal.Lambda

object ActivityLambda : Lambda<Unit>(1), Function1<Activity, Unit> {
    override fun invoke(activity: Activity) = Unit
}
