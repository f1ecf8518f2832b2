package broadcast

import android.content.Intent
import bootlistener.PhoneBootListener

/**
 * The boot listener as the guide's side names it: told of the boot through [onBootReceived], which
 * the boot receiver reaches through [PhoneBootListener.onPhoneBoot].
 */
interface BootListener : PhoneBootListener {
    fun onBootReceived(intent: Intent)

    override fun onPhoneBoot(intent: Intent) = onBootReceived(intent)
}
