/*
 * Pairs static helpers for worker tags, billing periods, exercise paths and enum lookups with an
 * instance whose behaviour follows the mutable type field. The executor, size, readiness and write
 * methods each switch on type and cast their Any arguments to match it. A wrong argument kind
 * therefore throws, and the same type must hold from createExecutor to shutdownExecutor.
 */
package app.exercise.data

import app.exercise.model.ExerciseCategories
import app.exercise.model.Goal
import app.exercise.model.MembershipType
import app.exercise2.StorageLocation
import buffers.BufferedSink
import buffers.BufferedSource
import buffers.StreamFlags
import buffers.StreamSizer
import filters.ValueFilter
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import markers.ExerciseHandler
import markers.ExerciseMarker
import shared.SharedComponent
import specs.ExerciseSpec
import subscription.BillingPeriod
import transport.ExecutorFactory
import transport.ExecutorLifecycle
import transport.ExecutorStatus
import transport.StreamWriter
import transport.ThreadFactories

class ExerciseServiceFactory(var type: Int) : StreamSizer,
    ExecutorFactory,
    ExecutorLifecycle,
    ExecutorStatus,
    SharedComponent,
    ExerciseMarker,
    ExerciseHandler,
    ValueFilter,
    StreamFlags {

    companion object {
        @JvmStatic
        fun downloadWorkerTag(exerciseId: String, variantId: String): String {
            // For ids "e1" and "v1" the tag is DOWNLOAD_EXERCISE_WORKER_e1\_v1, because the
            // escaped backslash stays in the tag.
            return "DOWNLOAD_EXERCISE_WORKER_${exerciseId}\\_$variantId"
        }

        @JvmStatic
        fun toBillingPeriod(from: MembershipType): BillingPeriod {
            // Only Monthly and Yearly map; any other MembershipType throws IllegalStateException.
            return when (from) {
                MembershipType.Monthly -> BillingPeriod.Monthly
                MembershipType.Yearly -> BillingPeriod.Yearly
                else -> throw IllegalStateException("Not supported type.")
            }
        }

        @JvmStatic
        fun exercisePackagePath(
            storageType: StorageLocation,
            exerciseId: String,
            variantId: String
        ): String {
            // Downloads paths add a "2" segment, so (Downloads, "e1", "v1") gives
            // exercises/2/e1/variants/v1/exercisePackage.json. The when has no else branch, so a
            // new StorageLocation entry needs a case here.
            return when (storageType) {
                StorageLocation.Assets -> "exercises/$exerciseId/variants/$variantId/exercisePackage.json"
                StorageLocation.Downloads -> "exercises/2/$exerciseId/variants/$variantId/exercisePackage.json"
            }
        }

        /**
         * Path to the exercise metadata JSON file relative to the storage root.
         */
        @JvmStatic
        fun exerciseMetadataPath(
            storageType: StorageLocation,
            exerciseId: String
        ): String {
            return when (storageType) {
                StorageLocation.Assets -> "exercises/$exerciseId/exerciseMetadata.json"
                StorageLocation.Downloads -> "exercises/2/$exerciseId/exerciseMetadata.json"
            }
        }

        @JvmStatic
        fun findExerciseTypeById(strId: String): ExerciseCategories {
            // Throws NoSuchElementException when no category has this id; among duplicate ids, the
            // first declared entry wins.
            return ExerciseCategories.entries.first {
                it.id == strId
            }
        }

        @JvmStatic
        fun findExerciseTypeByIdOrNull(strId: String): ExerciseCategories? {
            return ExerciseCategories.entries.find {
                it.id == strId
            }
        }

        @JvmStatic
        fun findTypeByValue(value: String): Goal? {
            return Goal.entries.find { it.value == value }
        }
    }

    /**
     * Type 19 matches none of the branches below, so it gets the cached pool, the BufferedSink
     * casts and the OutputStream write path.
     */
    constructor() : this(19)

    /**
     * i2 is ignored. i is kept when it is 28, 29 or in 1..17 and otherwise becomes 0; for example,
     * 5 stays 5 but 18 becomes 0. As a result, this constructor never selects the 18, 20 or 22
     * branches.
     */
    constructor(i: Int, i2: Int) : this(if (i != 28) {
        if (i != 29) {
            if (i in 1..17) {
                i
            } else {
                0
            }
        } else {
            29
        }
    } else {
        28
    })


    override fun createExecutor(): Any {
        return when (type) {
            22 -> Executors.newScheduledThreadPool(
                1,
                ThreadFactories.threadFactory("grpc-timer-%d")
            ).let { service ->
                try {
                    // Reflection turns on setRemoveOnCancelPolicy(true) where the executor class
                    // has it, so cancelled timer tasks leave the queue at once. A missing method
                    // is ignored.
                    service::class.java.getMethod(
                        "setRemoveOnCancelPolicy",
                        java.lang.Boolean.TYPE
                    ).invoke(service, java.lang.Boolean.TRUE)
                } catch (e: NoSuchMethodException) {
                    // Not supported by this executor; ignored.
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                    // Checked reflection errors such as InvocationTargetException are wrapped
                    // here, while unchecked ones are rethrown unchanged above.
                    throw RuntimeException(e)
                }

                // The wrapper exposes only ScheduledExecutorService methods, so callers cannot
                // reconfigure the pool or cast it back.
                Executors.unconfigurableScheduledExecutorService(service)
            }

            else -> Executors.newCachedThreadPool(ThreadFactories.threadFactory("grpc-okhttp-%d"))
        }
    }

    override fun shutdownExecutor(p0: Any?) {
        when (type) {
            // A scheduled pool passes either cast, but a cached pool passed while type is 22 fails
            // this one. shutdown lets already queued tasks finish.
            22 -> (p0 as ScheduledExecutorService).shutdown()
            else -> (p0 as ExecutorService).shutdown()
        }
    }

    override fun test(p0: Any?): Boolean {
        return when {
            else -> false
        }
    }

    override fun unsupportedCall(): ExerciseSpec {
        throw IllegalStateException("This method should not be called")
    }

    override fun sizeOf(p0: Any?): Int {
        return when (type) {
            // Type 18 expects a BufferedSource and every other type a BufferedSink; isReady below
            // splits the same way.
            18 -> (p0 as BufferedSource).size()
            else -> (p0 as BufferedSink).size()
        }
    }

    override fun writeTo(p0: StreamWriter?, p1: Int, p2: Any?, p3: Int): Int {
        return when (type) {
            20 -> {
                // Type 20 accepts only a null p2, since nothing else casts to Void?, and calls
                // skipBytes on p0 instead of writing. Both branches return 0.
                val inWriteStream = p2 as Void?
                p0!!.skipBytes(p1)
                0
            }

            else -> {
                p0!!.writeTo(p2 as OutputStream, p1)
                0
            }
        }
    }

    override fun isReady(p0: Any?): Boolean {
        return when (type) {
            18 -> (p0 as BufferedSource).isReady()
            else -> (p0 as BufferedSink).isReady()
        }
    }
}
