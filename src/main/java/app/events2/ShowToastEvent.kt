/*
 * One-off event asking the UI to show a toast; duration defaults to Toast.LENGTH_SHORT.
 */
package app.events2

import android.widget.Toast
import app.holder.TextHolder
import executors.OnboardingViewEvent

data class ShowToastEvent(
    val message: TextHolder,
    val duration: Int = Toast.LENGTH_SHORT
) : OnboardingViewEvent()
