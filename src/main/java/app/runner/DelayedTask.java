/*
 * Wraps one of five deferred actions in a single Runnable, storing its inputs in three untyped
 * slots plus an int code and picking the action by kind. Kind 0 applies a scheduled update only if
 * its sequence still matches the scheduler generation. Kind 1 forwards a legacy player command
 * after checking session state and command availability. Kind 2 calls a CommandHandler, and kind 3
 * runs one upload attempt or reschedules it. Any other kind parses a byte record into a shared
 * map. The constructors only store values and run casts each slot by kind, so callers must pair
 * kind with matching slot types or a ClassCastException follows.
 */
package app.runner;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import androidx.compose.ui.node.y_2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import app.tasks.JobRetryScheduler;
import app.tasks.RetryScheduler;
import app.tasks.UploadCoordinator;
import app.ui5.ActionHandler;
import codec.RecordParser;
import dispatch.RunnableAdapter;
import media.RemoteUser;
import records.ParsedRecord;
import storage.EventRepository;
import storage.SqliteStore;
import sync.SyncGuard;
import time.TimeSource;
import transport.TransportTarget;
import util.Logger;

import java.util.Map;
import java.util.Objects;

public final class DelayedTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object extra;
    /**
     * Integer payload whose meaning depends on kind: update sequence (0), player command (1),
     * handler code (2), upload attempt (3), record index (any other value).
     */
    public final int code;
    /**
     * Selects the branch in run; values other than 0 to 3 fall through to record parsing.
     */
    public final int kind;

    public DelayedTask(Object target, Object argument, int code, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Same fields as the other five-argument constructor; only the order of code and argument in
     * the parameter list differs.
     */
    public DelayedTask(Object target, int code, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes kind to 2, so run later calls commandHandler.execute2(session, controller, code).
     */
    public DelayedTask(CommandHandler commandHandler, SessionImpl session, ControllerRecord controller, int code) {
        this.kind = 2;
        this.target = commandHandler;
        this.argument = session;
        this.extra = controller;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UpdateScheduler scheduler = (UpdateScheduler) ((Object) target);
                SessionHandle sessionHandle = (SessionHandle) ((Object) argument);
                y_2 update = (y_2) ((Object) extra);
                // A stale task returns with no effect: one queued with code 3 after generation has
                // moved on to 4 is skipped.
                int generation = scheduler.generation;
                int sequence = code;
                // Only the most recently scheduled update is applied.
                if (sequence == generation) {
                    // The state passed along is computed from sessionHandle at run time, after the
                    // generation check, not when the task was queued.
                    scheduler.applyUpdate(sessionHandle, update, scheduler.computeState(sessionHandle, false));
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                LegacySessionStub stub = (LegacySessionStub) ((Object) target);
                RemoteUser remoteUser = (RemoteUser) ((Object) argument);
                PlayerTask task = (PlayerTask) ((Object) extra);
                SessionImpl session = stub.session;
                // Commands that arrive after the session is released are dropped without logging.
                if (session.isReleased()) {
                    return;
                }
                // An inactive framework session means setup has not finished, so the command is
                // logged with its code and the caller's pid, then dropped.
                if (!stub.sessionCompat.impl.frameworkSession.isActive()) {
                    Logger.warn("MediaSessionLegacyStub", androidx.datastore.preferences.protobuf.S_2.q("Ignore incoming player command before initialization. command=", code, ", pid=").append(remoteUser.info.pid).toString());
                    return;
                }
                int command = code;
                ControllerRecord controller = stub.findController(remoteUser);
                // When the controller may issue this command, the session is notified first and
                // the task then runs with that controller.
                if (stub.controllersManager.isCommandAvailable(command, controller)) {
                    session.onCommandRequest(controller);
                    Objects.requireNonNull(session.handler);
                    new RunnableAdapter(23, task, controller).run();
                    return;
                }
                // Among refused commands, only command 1 while the player is not set to play
                // reaches the warning below; all other refusals return silently.
                if (command != 1 || session.player.getPlayWhenReady()) {
                    return;
                }
                Logger.warn("MediaSessionLegacyStub", "Calling play() omitted due to COMMAND_PLAY_PAUSE not being available. If this play command has started the service for instance for playback resumption, this may prevent the service from being started into the foreground.");
                return;
            }
            case 2: {
                // Reading the static field makes sure the stub class is initialized.
                int version = SessionStub.VERSION;
                ((CommandHandler) ((Object) target)).execute2(
                        (SessionImpl) ((Object) argument),
                        (ControllerRecord) ((Object) extra),
                        code);
                return;
            }
            case 3: {
                TransportTarget transportTarget = (TransportTarget) ((Object) argument);
                Runnable callback = (Runnable) ((Object) extra);
                UploadCoordinator coordinator = (UploadCoordinator) ((Object) target);
                RetryScheduler retryScheduler = coordinator.retryScheduler;
                SyncGuard guard = coordinator.guard;
                // The attempt count; every reschedule in this branch passes attempt + 1.
                int attempt = code;
                // A SynchronizationException anywhere in this block reschedules the target at
                // attempt + 1 instead of propagating.
                try {
                    EventRepository eventStore = coordinator.eventStore;
                    Objects.requireNonNull(eventStore);
                    ((SqliteStore) guard).runGuarded(new ActionHandler(eventStore, 29));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) coordinator.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // Uploads only on a connected active network; otherwise the retry is recorded
                    // inside a database transaction.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        coordinator.upload(transportTarget, attempt);
                    } else {
                        SqliteStore store = (SqliteStore) guard;
                        SQLiteDatabase database = store.getDatabase();
                        // Receives the last lock exception if the lock is not obtained before the
                        // timeout.
                        LockFailureHandler onTimeout = new LockFailureHandler(21);
                        TimeSource clock = (TimeSource) store.clock;
                        long start = clock.now();
                        // Retry acquiring the database lock until the configured timeout has passed.
                        while (true) {
                            try {
                                database.beginTransaction();
                                break;
                            } catch (SQLiteDatabaseLockedException e) {
                                // With lockTimeoutMs of 1000 and start at 5000, attempts repeat
                                // until the clock reads 6000, about 20 tries at 50 ms apart.
                                if (clock.now() >= store.config.lockTimeoutMs + start) {
                                    onTimeout.apply(e);
                                    break;
                                }
                                SystemClock.sleep(50L);
                            }
                        }
                        try {
                            ((JobRetryScheduler) retryScheduler).schedule(transportTarget, attempt + 1, false);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    }
                } catch (SynchronizationException e) {
                    ((JobRetryScheduler) retryScheduler).schedule(transportTarget, attempt + 1, false);
                } finally {
                    // Runs whether the attempt uploaded, rescheduled or threw, so the caller hears
                    // back in each outcome.
                    callback.run();
                }
                return;
            }
            // Parses the bytes at the given index and files the record in the shared map under its
            // header key.
            default: {
                RecordParser parser = (RecordParser) ((Object) target);
                byte[] bytes = (byte[]) this.argument;
                int index = code;
                Map map = (Map) this.extra;
                ParsedRecord record = parser.parse(index, bytes);
                // Locking on the map serializes puts from tasks that share it; a later record with
                // the same header key replaces the earlier one.
                synchronized (map) {
                    map.put(record.header.key, record);
                }
            }
        }
    }
}
