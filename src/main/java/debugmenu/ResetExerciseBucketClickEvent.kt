package debugmenu

import app.events2.DebugMenuAction

/** Forgets the chosen exercise bucket, so the default one is used again. */
object ResetExerciseBucketClickEvent : DebugMenuAction()
