package evvofen

import app.exercise.model.ExerciseCatalog
import io.reactivex.rxjava3.internal.operators.observable.ObservableReplay.BufferSupplier
import io.reactivex.rxjava3.internal.operators.observable.ObservableReplay.ReplayBuffer
import io.reactivex.rxjava3.internal.operators.observable.ObservableReplay.UnboundedReplayBuffer
import com.fullstory.FS
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import f2.ValidatePromoCodeContinuation
import io.grpc.NameResolverProvider
import io.grpc.ServiceProviders.PriorityAccessor
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Random
import io.grpc.internal.CompositeReadableBuffer.NoThrowReadOperation
import io.grpc.internal.ReadableBuffer
import io.grpc.internal.ExponentialBackoffPolicy
import io.grpc.internal.ManagedChannelImplBuilder.ChannelBuilderDefaultPortProvider
import io.reactivex.rxjava3.functions.Function

class ExperienceHelper(
    @JvmField var variant: Int,
) : PriorityAccessor, NoThrowReadOperation, ChannelBuilderDefaultPortProvider, io.reactivex.functions.Action, io.reactivex.functions.Function, io.reactivex.rxjava3.functions.Action, Function, BufferSupplier {
    // Variants other than 3..16 and 29 fall back to 2.
    constructor(variant: Int, marker: Int) : this(
        when (variant) {
            in 3..16, 29 -> variant
            else -> 2
        },
    )

    constructor(continuation: ValidatePromoCodeContinuation) : this(19)

    constructor(value: Any?) : this(18)

    constructor() : this(18)

    companion object {
        private const val BASE_DELAY_IN_NS = 1_000_000_000L // 1 Second
        private const val MAX_DELAY_IN_NS = 120_000_000_000L // 2 minutes
        private const val MULTIPLIER = 1.6 // Exponential multiplier
        private const val RANDOMIZATION_FACTOR = 0.2 // "Jitter"

        // With these values, successive delays run 1 s, 1.6 s, 2.56 s and so on, capped at 2
        // minutes, each varied by up to 20%.
        fun createRetryBackoff(): ExponentialBackoffPolicy =
            ExponentialBackoffPolicy().apply {
                a = Random()
                e =  BASE_DELAY_IN_NS
                b = MAX_DELAY_IN_NS
                c = MULTIPLIER
                d = RANDOMIZATION_FACTOR
            }

        // A malformed url surfaces as IOException, so callers handle a single exception type.
        @Throws(IOException::class)
        fun openConnection(url: String): HttpURLConnection =
            (
                FirebasePerfUrlConnection.instrument(
                    FS.urlconnection_wrapInstance(
                        try {
                            URL(url)
                        } catch (e: MalformedURLException) {
                            throw IOException("Attempted to use malformed url: $url", e)
                        }.openConnection(),
                    ),
                ) as HttpURLConnection
            ).apply {
                // Connect waits up to 15 s, read up to 20 s.
                setConnectTimeout(15_000)
                setReadTimeout(20_000)
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("User-Agent", "analytics-android/4.10.4")
                setDoInput(true)
            }

        fun findByValue(value: String): ExerciseCatalog? = ExerciseCatalog.entries.find { it.value == value }

        // Unlike findByValue, which returns null on no match, this throws NoSuchElementException.
        fun requireByValue(value: String): ExerciseCatalog = ExerciseCatalog.entries.first { it.value == value }
    }

    override fun a(element: Any?): Boolean = (element as NameResolverProvider).c()

    override fun apply_2(value: Any?): Any? = value

    override fun b(): Int = 443

    override fun call(): ReplayBuffer = UnboundedReplayBuffer(16)

    override fun e(element: Any?): Int = (element as NameResolverProvider).d()

    override fun f(
        buffer: ReadableBuffer,
        length: Int,
        destination: Any?,
        offset: Int,
    ): Int {
        // Returns the offset just past the copied bytes: offset 4, length 10 gives 14.
        buffer.Y(destination as ByteArray, offset, length)
        return offset + length
    }

    override fun run() {}

    override fun toString(): String =
        when (variant) {
            24 -> "EmptyAction"
            25 -> "IdentityFunction"
            26 -> "EmptyAction"
            27 -> "IdentityFunction"
            else -> super.toString()
        }
}
