/*
 * Handles corruption of the sessions DataStore by logging a warning that names the current
 * process, then returning a CorruptionResult built with true.
 */
package firebase.sessions

import android.app.Application
import android.os.Build
import android.os.Process
import androidx.datastore.core.CorruptionException
import app.datastore.CorruptionResult
import com.fullstory.FS
import com.google.android.gms.common.util.ProcessUtils

class SessionsCorruptionHandler : Function1<CorruptionException, CorruptionResult> {
	override fun invoke(ex: CorruptionException): CorruptionResult {
		// The process name comes from Process.myProcessName on API 33 and up; on API 28 to 32 from
		// Application.getProcessName; below that, or when that gives null, from ProcessUtils. An
		// empty string is logged if all give null.
		FS.log_w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in ${
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){Process.myProcessName()}else{
				(if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)Application.getProcessName() else null) ?: ProcessUtils.getMyProcessName()
			} ?: ""
		}.", ex)
		return CorruptionResult(true)
	}
	
	companion object {
		/**
		 * The handler has no fields, so this one shared instance can serve every caller.
		 */
		val instance = SessionsCorruptionHandler()
	}
}
