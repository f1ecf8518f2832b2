/*
 * Runs one of seventeen unrelated deferred actions, picked by kind, on a payload whose type
 * depends on that kind. Each case casts payload to the type it expects, so a payload that does not
 * match its kind fails with ClassCastException. The backfill and garbage-collection cases
 * reschedule themselves by passing a fresh DispatchRunnable with the same payload and kind to the
 * Scheduler, which makes them repeat. Other cases rethrow errors, persist a string queue to
 * SharedPreferences, arm a stream idle timer or tear down jobs. Any kind outside 0 to 16 disposes
 * the payload.
 */
package app.tasks

import android.content.SharedPreferences
import androidx.appcompat.widget.o_2
import app.assertions.AlarmReceiver
import app.auth.UserKey
import app.cache.PurchaseCache
import app.common.DelayedTask
import app.common.PairedTask
import app.dispatch.DispatchState
import app.disposal.DisposableResource
import app.firestore.FirestoreDataSource
import app.flow.EmitterHolder
import app.flow.EmitterTask
import app.flow.FlowEmitContinuation
import app.flush.Flusher
import app.index.BackfillTask
import app.jobs.TaskHandle
import app.local.GarbageCollector
import app.local.GcResults
import app.local.GcSettings
import app.local.IndexStore
import app.local.LocalStore
import app.local.MutationWriter
import app.local.QueryRowHandler
import app.logging.NavDestinationType
import app.migration.MigrationRunner
import app.mutation.MutationBatch
import app.playback.PlayerController
import app.queue.TaskQueue
import app.scope.ExpandableColumnScope
import app.stream.ConnectivityTracker
import app.stream.ManagedStream
import app.stream.StreamState
import app.stream.StreamTask
import app.util.JobType
import app.util.Scheduler
import app.util.SecureRandomHolder
import app.work.WorkerStream
import com.fullstory.FS
import com.google.firebase.messaging.F_2
import com.google.firebase.storage.n_2
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Runs one of several deferred tasks on [payload], selected by [kind].
 */
class DispatchRunnable(val payload: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Hands the runner to its queue wrapped in a DispatchTask of kind 2, so the work
                // runs there and not on the calling thread.
                val b = payload as GraphRunnerImpl
                (b.queue as TaskQueue).execute(DispatchTask(b, 2))
            }
            1 -> {
                val b = payload as BackfillTask
                val store = b.indexBackfiller as IndexStore
                // The backfill runs inside one persistence transaction, and its Integer result is
                // the number of documents written, which is then logged.
                val result = store.persistence.runTransaction("Backfill Indexes", DispatchTask(store, 15)) as Int
                NavDestinationType.log(1, "IndexBackfiller", "Documents written: %s", arrayOf<Any?>(result))
                // Scheduling a new kind-1 runnable on the same task repeats the backfill every
                // backfillDelay, and the handle is kept in scheduledTask.
                b.scheduledTask = (b.scheduler as Scheduler).schedule(JobType.INDEX_BACKFILL, IndexStore.backfillDelay, DispatchRunnable(b, 1))
            }
            2 -> {
                val b = payload as ExpandableColumnScope
                val gc = b.collector as GarbageCollector
                val settings = b.settings as GcSettings
                // Collection runs in a single transaction on the collector's persistence, using
                // the settings stored on the scope.
                val result = gc.persistence.runTransaction("Collect garbage", PairedTask(10, gc, settings)) as GcResults
                b.started = true
                // started is set before rescheduling, so the scope counts as started once the
                // first pass has run, and the next pass follows after collectionDelay.
                b.scheduledTask = (b.scheduler as Scheduler).schedule(JobType.GARBAGE_COLLECTION, GcSettings.collectionDelay, DispatchRunnable(b, 2))
            }
            3 -> {
                val b = payload as MigrationRunner
                // A one-element array lets the row handler set the flag from inside the forEach
                // callback.
                val needsOverlays = arrayOf(false)
                (b.store as LocalStore).query(
                    "SELECT migration_name FROM data_migrations"
                ).forEach(QueryRowHandler(needsOverlays, 3))

                if (needsOverlays[0]) {
                    // A HashSet keeps each user only once, even though the query already asks for
                    // DISTINCT uids.
                    val uids = HashSet<String>()
                    (b.store as LocalStore).query(
                        "SELECT DISTINCT uid FROM mutation_queues"
                    ).forEach(QueryRowHandler(uids, 4))

                    val remoteDocuments = (b.store as LocalStore).remoteDocuments
                    for (uid in uids) {
                        val u = UserKey(uid)
                        val queue = (b.store as LocalStore).getMutationQueue(u, (b.store as LocalStore).getIndexManager(u))
                        // Keys touched by several batches are collected just once, so each
                        // document is recalculated a single time per user.
                        val mutatedKeys = HashSet<Any?>()
                        for (batch in (queue as o_2).j() as ArrayList<MutationBatch>) {
                            mutatedKeys.addAll(batch.keys())
                        }
                        val overlays = (b.store as LocalStore).getOverlayCache(u)
                        val indexManager = (b.store as LocalStore).getIndexManager(u)
                        // Overlays are rebuilt from the current remote documents of every key that
                        // has pending mutations for this user.
                        MutationWriter(remoteDocuments, queue, overlays, indexManager).recalculate(remoteDocuments.getAll(mutatedKeys))
                    }
                    (b.store as LocalStore).execute(
                        "DELETE FROM data_migrations WHERE migration_name = ?",
                        "BUILD_OVERLAYS"
                    )
                }
            }
            4 -> {
                val b = payload as WorkerStream
                val simpleName = (b.stream as ManagedStream).javaClass.simpleName
                NavDestinationType.log(1, simpleName, "(%x) Stream is open", arrayOf<Any?>(System.identityHashCode(b.stream as ManagedStream)))
                val stream = b.stream as ManagedStream
                // On open, the stream is marked Open and its backoff is reset, so a later
                // reconnect starts again from the shortest delay.
                stream.state = StreamState.Open
                stream.backoff.reset()
                // The idle timer is created only when none exists, which keeps a second open from
                // scheduling a duplicate timer.
                if (stream.idleTimer == null) {
                    val task = StreamTask(stream, 1)
                    stream.idleTimer = stream.scheduler.schedule(stream.timerId, ManagedStream.idleTimeout, task)
                }
            }
            5 -> {
                val b = payload as ConnectivityTracker
                // The timer has already fired, so its reference is cleared before the state
                // checks.
                b.onlineStateTimer = null
                // The assertion fails unless the tracker is still in state 1 when the timer fires.
                AlarmReceiver.assertTrue(b.state == 1, "Timer should be canceled if we transitioned to a different state.")
                b.logMessage(String.format(Locale.ENGLISH, "Backend didn't respond within 10 seconds\n"))
                b.transition(3)
            }
            6 -> {
                val b = payload as Throwable
                // An OutOfMemoryError is rethrown as a new OutOfMemoryError that keeps the
                // original as its cause, so it stays an Error and is not wrapped in
                // RuntimeException.
                if (b is OutOfMemoryError) {
                    var oomError = OutOfMemoryError("Firestore (24.11.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    oomError.initCause(b)
                    throw oomError
                }
                // Any other throwable is wrapped as the cause of a RuntimeException and thrown out
                // of run on whatever thread executes it.
                throw RuntimeException("Internal error in Cloud Firestore (24.11.0).", b)
            }
            7 -> {
                val b = payload as DelayedTask
                (b.scheduler as Scheduler).verifyOnQueue()
                // The wrapped runnable runs only while future is still set, and markDone is called
                // before it runs.
                if (b.future != null) {
                    b.markDone()
                    (b.runnable as Runnable).run()
                }
            }
            8 -> {
                val b = payload as RuntimeException
                // Reads the shared random source before rethrowing.
                val random: SecureRandom = SecureRandomHolder.random
                throw b
            }
            9 -> {
                val controller = payload as DispatchState
                val wasRunning = controller.running
                // Stays running only if it was running and no stop was requested.
                controller.running = if (wasRunning && controller.stopRequested || !wasRunning) false else true
            }
            10 -> {
                val b = payload as Flusher
                val lock = Flusher.lock
                // Flushes with the argument false.
                b.flush(false)
            }
            11 -> {
                val b = payload as PurchaseCache
                // Locking the pending deque keeps it from changing while it is copied out.
                synchronized(b.pending as ArrayDeque<String>) {
                    val editor = (b.prefs as SharedPreferences).edit()
                    val key = b.key as String
                    val builder = StringBuilder()
                    // Each entry is followed by the separator, so ["a","b"] with "," becomes
                    // "a,b," and an empty deque stores "".
                    for (s in b.pending as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(b.separator as String)
                    }
                    // commit() writes synchronously while the lock is still held.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            12 -> {
                val b = payload as F_2
                FS.log_w("FirebaseMessaging", "Service took too long to process intent: " + b.a.action + " finishing.")
                b.b.trySetResult(null)
            }
            13 -> {
                val b = payload as n_2
                val pending: HashMap<*, *> = n_2.j
                try {
                    b.d()
                } finally {
                    // The finally block makes this call run even when the call above throws.
                    b.a()
                }
            }
            14 -> {
                val player = payload as PlayerController
                val mediaController = player.getController()
                // Nothing happens when no controller is available yet, and any pending items stay
                // queued.
                if (mediaController != null) {
                    mediaController.attach(player)
                    val localQueue = player.pendingItems
                    if (localQueue != null) {
                        // pendingItems is cleared before being applied, so the queued list is
                        // handed over only once.
                        player.pendingItems = null
                        player.setMediaItems2(localQueue.items, localQueue.startFromBeginning)
                    }
                }
            }
            15 -> {
                val b = payload as FlowEmitContinuation
                val mappers = b.dataSource
                if (mappers != null) {
                    val handle = mappers.job as TaskHandle
                    // The job is cancelled only while it is neither cancelled nor completed, and
                    // pendingTask is cleared in every case.
                    if (!handle.cancelled && !handle.completed) {
                        mappers.cancel()
                    }
                }
                b.pendingTask = null
            }
            16 -> {
                val b = (payload as EmitterHolder).emitter
                (b.executor as FlowEmitContinuation).enqueue(EmitterTask(b, 12))
            }
            else -> (payload as DisposableResource).dispose()
        }
    }
}
