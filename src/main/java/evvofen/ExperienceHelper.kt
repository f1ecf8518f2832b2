/*
 * Collects helpers around one integer variant: the secondary constructors turn their arguments
 * into a variant, and toString names a few variants. The companion builds retry backoff settings,
 * session summaries, JSON HTTP connections wrapped by FullStory and Firebase Performance, and
 * catalog lookups. None of the interface overrides reads variant: they cast their arguments,
 * return fixed values or do nothing, so one instance can serve all the interfaces it implements.
 */
package evvofen

import app.exercise.model.ExerciseCatalog
import app.exercise.model.Session
import app.exercise.model.SessionExercise
import app.exercise2.ExerciseType
import bh.V1_2
import bh.Y1_2
import bh.e2_2
import com.fullstory.FS
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zalvara.reverihealth.core.database.entity.SessionEntity
import f2.ValidatePromoCodeContinuation
import ig.e0_2
import ig.w0_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Random
import kg.M_2
import kg.S1_2
import kg.i0_2
import kg.o1_2
import Rg.n_2

class ExperienceHelper(
    @JvmField var variant: Int,
) : w0_2, M_2, o1_2, yg.a_2, yg.c_2, Rg.a_2, n_2, V1_2 {
    // Variants other than 3..16 and 29 fall back to 2.
    constructor(variant: Int, marker: Int) : this(
        when (variant) {
            in 3..16, 29 -> variant
            else -> 2
        },
    )

    /**
     * The continuation's contents are ignored, and the result is always variant 19.
     */
    constructor(continuation: ValidatePromoCodeContinuation) : this(19)

    /**
     * Any argument, null included, gives variant 18, the same as the no-argument constructor.
     */
    constructor(value: Any?) : this(18)

    constructor() : this(18)

    companion object {
        private const val BASE_DELAY_IN_NS = 1_000_000_000L // 1 Second
        private const val MAX_DELAY_IN_NS = 120_000_000_000L // 2 minutes
        private const val MULTIPLIER = 1.6 // Exponential multiplier
        private const val RANDOMIZATION_FACTOR = 0.2 // "Jitter"

        // Each call builds a new i0_2 with its own Random and the delay constants above, so no
        // state is shared between callers.
        fun createRetryBackoff(): i0_2 =
            i0_2().apply {
                a = Random()
                e =  BASE_DELAY_IN_NS
                b = MAX_DELAY_IN_NS
                c = MULTIPLIER
                d = RANDOMIZATION_FACTOR
            }

        // Gives null when the entity is null, has no startedAt, or has a null or blank exercise
        // id; otherwise those values are known to be present below.
        fun buildSessionSummary(
            id: String,
            entity: SessionEntity?,
        ): Session? =
            entity?.takeIf { session ->
                session.startedAt != null &&
                    !session.exercise?.id.isNullOrBlank()
            }?.let { session ->
                val exercise = session.exercise!!
                // A missing exercise type or title becomes an empty string, and a missing endedAt
                // falls back to startedAt.
                Session(
                    id = id,
                    exercise =
                        SessionExercise(
                            id = exercise.id ?: "",
                            exerciseType = exercise.exerciseType ?: "",
                            title = exercise.title ?: "",
                        ),
                    didImprove =
                        when (ExerciseType.parse(session.exercise?.id ?: "")) {
                            // Only an explicit report of improvement counts here; a null report
                            // counts as no improvement.
                            ExerciseType.Practice -> {
                                (session.didReportImprovement ?: false)
                            }

                            ExerciseType.Moment -> {
                                // A stored report takes precedence; without one, missing scores
                                // count as 0.0. For example, pre null and post 2.0 gives true,
                                // while pre 3.0 and post null gives false.
                                session.didReportImprovement ?: (
                                    (session.preAssessment ?: 0.0) <
                                        (session.postAssessment ?: 0.0)
                                    )
                            }
                        },
                    startedAt = session.startedAt!!,
                    endedAt = session.endedAt ?: session.startedAt,
                    comfortLevel = session.postAssessment,
                    isReminder = session.isReminder ?: false,
                )
            }

        @Throws(IOException::class)
        fun openConnection(url: String): HttpURLConnection =
            (
                FirebasePerfUrlConnection.instrument(
                    FS.urlconnection_wrapInstance(
                        try {
                            URL(url)
                        } catch (e: MalformedURLException) {
                            // A malformed URL is rethrown as an IOException that carries the URL,
                            // so callers only need to handle IOException.
                            throw IOException("Attempted to use malformed url: $url", e)
                        }.openConnection(),
                    ),
                ) as HttpURLConnection
            ).apply {
                // Both timeouts are in milliseconds: 15 s to connect and 20 s for each read.
                setConnectTimeout(15_000)
                setReadTimeout(20_000)
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("User-Agent", "analytics-android/4.10.4")
                setDoInput(true)
            }

        fun findByValue(value: String): ExerciseCatalog? = ExerciseCatalog.entries.find { it.value == value }

        // Unlike findByValue, this throws NoSuchElementException when nothing matches; if several
        // entries share a value, the first in declaration order wins.
        fun requireByValue(value: String): ExerciseCatalog = ExerciseCatalog.entries.first { it.value == value }
    }

    /**
     * An element that is not an e0_2 throws ClassCastException here and in e.
     */
    override fun a(element: Any?): Boolean = (element as e0_2).c()

    override fun apply_2(value: Any?): Any? = value

    override fun b(): Int = 443

    override fun call(): Y1_2 = e2_2(16)

    override fun e(element: Any?): Int = (element as e0_2).d()

    override fun f(
        buffer: S1_2,
        length: Int,
        destination: Any?,
        offset: Int,
    ): Int {
        // A destination that is not a ByteArray throws ClassCastException. The result is offset
        // plus length, so offset 4 with length 10 returns 14.
        buffer.Y(destination as ByteArray, offset, length)
        return offset + length
    }

    override fun run() {}

    /**
     * Variants 24 to 27 are reached only through the primary constructor or by assigning the
     * field, because the secondary constructors produce 2 to 16, 18, 19 or 29.
     */
    override fun toString(): String =
        when (variant) {
            24 -> "EmptyAction"
            25 -> "IdentityFunction"
            26 -> "EmptyAction"
            27 -> "IdentityFunction"
            else -> super.toString()
        }
}
