/*
 * Turns each rollout assignment of a RolloutsState into a RolloutAssignmentRecord, then passes the
 * list to the RolloutsStateStore while holding the store's lock. When the store reports a change,
 * its current records are submitted as a RolloutsStateTask. The debug line is written whether or
 * not anything changed.
 */
package app.crashlytics2

import android.util.Log
import androidx.appcompat.widget.m1_2
import com.fullstory.FS
import core.TaskBuilder
import rollouts.RolloutAssignment
import rollouts.RolloutAssignmentValue
import rollouts.RolloutsState
import rolloutstate.RolloutAssignmentRecord
import rolloutstate.RolloutsStateStore
import tasks.RolloutsStateTask

/** Writes the rollout assignments of a rollouts state into the user metadata. */
class RolloutsStateUpdater(val userMetadata: m1_2) {

  fun updateRolloutsState(rolloutsState: RolloutsState) {
    val userMetadataRef = userMetadata
    val allRolloutAssignments: Set<RolloutAssignment> = rolloutsState.rolloutAssignments
    val validatedAssignments: MutableList<RolloutAssignmentRecord> = mutableListOf()
    for (potentialRolloutAssignment in allRolloutAssignments) {
      // Every assignment must be a RolloutAssignmentValue; any other type throws
      // ClassCastException before the store is touched.
      val value = potentialRolloutAssignment as RolloutAssignmentValue
      // Parameter values are cut to at most 256 characters.
      val parameterValue =
          if (value.parameterValue.length > 256) value.parameterValue.substring(0, 256)
          else value.parameterValue
      // variantId becomes rolloutVariant; a 300-character value keeps only its first 256
      // characters here.
      val assignment =
          RolloutAssignmentRecord(
              /* rolloutId= */ value.rolloutId,
              /* parameterKey= */ value.parameterKey,
              /* parameterValue= */ parameterValue,
              /* rolloutVariant= */ value.variantId,
              /* templateVersion= */ value.templateVersion)
      validatedAssignments.add(assignment)
    }
    var isChensorSyncRequired = false
    val store = userMetadataRef.f as RolloutsStateStore
    // Locking the store keeps update and current() together, so the task gets the exact list this
    // call wrote, not one changed by another thread.
    synchronized(store) {
      // A false result skips the task submission entirely.
      isChensorSyncRequired = store.update(validatedAssignments)
      if (isChensorSyncRequired) {
        val rolloutAssignmentList: List<RolloutAssignmentRecord> = store.current()
        (userMetadataRef.b as TaskBuilder).submit(
            RolloutsStateTask(2, userMetadataRef, rolloutAssignmentList))
      }
    }
    // Logged even when update returned false.
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      FS.log_d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
    }
  }
}
