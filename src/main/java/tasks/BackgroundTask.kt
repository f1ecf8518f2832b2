/*
 * Runs one of several unrelated jobs picked by an integer code, as a Callable that an executor can
 * run. The untyped taskData is cast to whatever the chosen branch expects, so a code paired with
 * the wrong object throws ClassCastException. The jobs allocate alarm ids in a WorkDatabase, flush
 * marked values to a MetadataWriter, rebuild a channel and its call settings, run a Runnable,
 * complete a TaskCompletionSource, read a config entry or load a cached JSON file. Any code
 * outside 0 to 8 falls through to the file read.
 */
package tasks

import android.content.Context
import androidx.appcompat.widget.m1_2
import androidx.work.impl.WorkDatabase
import app.work.Preference
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.TaskCompletionSource
import holders.Holder
import ids.IdAllocator
import java.io.FileNotFoundException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject
import app.cache.CacheKey
import app.cache.StringFormat
import androidchannel.PlatformChannelBuilder
import calls.ChannelRunnable
import channels.CallCredentials
import channels.CallSettings
import channels.ChannelRegistry
import logging.LogUtil
import metadata.KeyValueMap
import metadata.MetadataWriter
import queue.WorkQueue
import remoteconfig.ConfigProvider
import stubs.StubKind
import stubs.StubOptions
import values.ValueHolder

class BackgroundTask(private val taskData: Any?, private val taskType: Int) : Callable<Any?> {

    override fun call(): Any? {
        return when (taskType) {
        // Passes a null second argument; a null taskData arrives as a null array.
        0 -> BytesParser.parse(taskData as ByteArray?, null)
        1 -> {
            val allocator = taskData as IdAllocator
            val database = allocator.database as WorkDatabase

            // With no stored row the counter reads as null, so the first id handed out is 0.
            val currentId: Long? = database.q().p("next_alarm_manager_id")
            val nextId = currentId?.toInt() ?: 0

            // For nextId 5 the stored value becomes 6; for nextId 2147483647 it becomes 0 instead
            // of overflowing.
            val followingId = if (nextId != Int.MAX_VALUE) nextId + 1 else 0 // wrap around
            database.q().r(Preference("next_alarm_manager_id", followingId.toLong()))

            // Returns the value read, not the one just stored.
            nextId
        }

        2 -> {
            val atomicFile = taskData as m1_2
            val reference = atomicFile.a as MetadataWriter
            val cacheKey = atomicFile.c as String

            // Stays true only if a marked value was taken under the lock.
            var marked = true
            val pendingValue: String?

            synchronized(atomicFile.g) {
                val tmp = atomicFile.g as AtomicMarkableReference<String?>
                // Reads and clears the mark while holding the lock on g, so a marked value is
                // taken by one run only; the write happens after the lock is released.
                if (tmp.isMarked) {
                    pendingValue = tmp.reference
                    tmp.set(pendingValue, false)
                } else {
                    pendingValue = null
                    marked = false
                }
            }

            // An unmarked reference skips the write, while a marked null value is still written as
            // null.
            if (marked) {
                reference.writeString(cacheKey, pendingValue)
            }

            return null
        }

        3 -> {
            val weighting = taskData as Holder
            var dataToWrite: Map<*, *>?
            (weighting.pending as AtomicReference<Any?>).set(null)

            // Pending is cleared before the lock is taken; the map is then copied under both
            // locks, so the write uses a snapshot that later edits to keyValues cannot change.
            synchronized(weighting) {
                val tmp = weighting.marked as AtomicMarkableReference<KeyValueMap?>

                if (tmp.isMarked) {
                    val keyValues = tmp.reference!!

                    synchronized(keyValues) {
                        dataToWrite = Collections.unmodifiableMap(HashMap(keyValues.map))
                    }

                    // Keeps the same reference but drops the mark, so the next run skips the write
                    // until something marks it again.
                    tmp.set(tmp.reference, false)
                } else {
                    dataToWrite = null
                }
            }

            // The write runs outside both locks.
            if (dataToWrite != null) {
                val atomicFile = weighting.value as m1_2

                (atomicFile.a as MetadataWriter).writeMap(atomicFile.c as String, dataToWrite, weighting.flag)
            }

            return null;
        }
        4 -> {
            val atomicFile = taskData as m1_2

            val context = atomicFile.a as Context

            val info = atomicFile.f as Holder
            // Update the security provider when needed.
            try {
                ProviderInstaller.installIfNeeded(context)
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Each of the three failures is only logged at level 2, and the channel is still
                // built afterwards.
                LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e)
            } catch (e: GooglePlayServicesRepairableException) {
                LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e)
            } catch (e: IllegalStateException) {
                LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e)
            }

            val channelBuilder = ChannelRegistry.getDefault().newBuilder(info.value as String)
            // A false flag switches the builder to plaintext; a true flag leaves usePlaintext
            // uncalled.
            if (!info.flag) {
                channelBuilder.usePlaintext()
            }
            channelBuilder.withTimeUnit(TimeUnit.SECONDS)
            val platformBuilder = PlatformChannelBuilder(channelBuilder)
            platformBuilder.context = context
            val channel = platformBuilder.build()

            (atomicFile.c as WorkQueue).enqueue(ChannelRunnable(atomicFile, channel, 0))
            // Settings are built in two steps from DEFAULT: async stub type plus the credentials
            // from g, then the executor of the queue in c; the result replaces d.
            val asyncOptions = CallSettings.DEFAULT.withOption(StubOptions.STUB_TYPE, StubKind.ASYNC)

            val secureGcsTokenProvider = atomicFile.g as CallCredentials

            val sslExecutor = CallSettings.toBuilder(asyncOptions)
            sslExecutor.d = secureGcsTokenProvider
            val tokenSsl = CallSettings(sslExecutor)

            val idle = (atomicFile.c as WorkQueue).executor

            val interceptor = CallSettings.toBuilder(tokenSsl)
            interceptor.b = idle

            atomicFile.d = CallSettings(interceptor)

            LogUtil.log(1, "GrpcCallProvider", "Channel successfully reset.")

            return channel
        }

        5 -> {
            (taskData as Runnable).run()
            return null
        }
        6 -> {
            val codeEvents = taskData as ValueHolder
            // Returns whatever the holder currently stores, including null.
            return codeEvents.value
        }
        7 -> {
            val completionSource = taskData as TaskCompletionSource<Any?>
            // Completes the task with a null result; nothing else is done.
            completionSource.setResult(null)
            return null
        }
        8 -> {
            // Returns the entry stored under the key firebase.
            return (taskData as ConfigProvider).get("firebase");
        }
        else -> {
            val cacheKey = taskData as CacheKey
            // Locks on the CacheKey so reads of the same key do not overlap with other code that
            // locks it.
            synchronized(cacheKey) {
                // A missing file or malformed JSON gives null; other IO errors propagate out of
                // call.
                return try {
                    cacheKey.context.openFileInput(cacheKey.key)
                        .use {
                            // The buffer is sized by available() and filled with one read, then
                            // decoded as UTF-8 and parsed as a JSON object.
                            val bytes = ByteArray(it.available())
                            it.read(bytes, 0, bytes.size)
                            return@use StringFormat.fromJson(JSONObject(String(bytes, charset("UTF-8"))))
                        }
                } catch (ignored: JSONException) {
                    // Quietly suppress exception
                    null
                } catch (ignored: FileNotFoundException) {
                    // Quietly suppress exception
                    null
                }
            }
        }
        }
    }
}
