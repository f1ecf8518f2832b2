package receivers

import android.content.BroadcastReceiver

/** Base of the app's receivers that inject themselves from the application's graph on their first broadcast. */
abstract class BaseBroadcastReceiver : BroadcastReceiver()
