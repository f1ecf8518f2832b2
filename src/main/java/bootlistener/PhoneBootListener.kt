package bootlistener

import android.content.Intent

/**
 * Told when the phone has started, to set again the alarms that a restart clears.
 */
interface PhoneBootListener {
    fun onPhoneBoot(intent: Intent)
}
