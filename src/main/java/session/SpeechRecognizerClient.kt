/*
 * Holds a gRPC channel to the configured speech server and runs streaming recognition calls over
 * it. Each streamRecognize call closes any earlier channel and opens a new one. It then fetches an
 * access token for the authorization header and sends a configuration request from
 * StreamingConfigRequests ahead of the audio chunks. The two injected mapping functions turn
 * responses and errors into SessionResult values, and the work runs on the IO dispatcher.
 */
package session

import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import com.google.cloud.speech.v2.StreamingRecognizeRequest
import flow.SpeechTokenProvider
import app.billing.mapping.MappingFunction
import app.config2.AppBuildConfig
import app.util.IoDispatcher
import com.google.protobuf.ByteString
import java.util.concurrent.TimeUnit

/**
 * Esta clase se encargará de proporcionar e inicializar el Stub y los servicios necearios para manajar el stream bidirecional
 */
class SpeechRecognizerClient constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val cloudRecognizerRoute: String,
    private val googleCloudTokenService: SpeechTokenProvider,
    private val mapStreamingResponse: MappingFunction,
    private val mapErrorToResponse: MappingFunction,
    private val buildConfig: AppBuildConfig = AppBuildConfig()
) {

    /**
     * channel and stub are set together by openChannel and cleared together by closeChannel.
     */
    private var channel: ManagedChannel? = null
    private var stub: SpeechStub? = null

    /**
     * Provee las cabezeceras con el token válido para reconocimiento de voz
     * si el toke es null retorna null
     */
    suspend fun buildAuthHeaders(): Metadata? {
        // With no valid token, no header is built; streamRecognize turns the null into
        // TokenNotAvailable.
        val token = googleCloudTokenService.getValidAccessToken() ?: return null
        return Metadata().apply {
            put(
                Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER),
                "Bearer $token"
            )
        }
    }

    /**
     * Closes the current channel first, so a repeated call replaces the previous channel.
     */
    suspend fun openChannel() {
        closeChannel()
        // The config flag picks an unencrypted connection or TLS.
        channel = ManagedChannelBuilder.forAddress(
            buildConfig.speechServer.host,
            buildConfig.speechServer.port
        )
            .apply { if (buildConfig.speechServer.plaintext) usePlaintext() else useTransportSecurity() }
            .build()
        stub = SpeechStub(channel = channel!!)
    }

    suspend fun closeChannel() {
        val closing = channel
        // The fields are cleared before shutdown, so the client reads as closed while the old
        // channel drains.
        channel = null
        stub = null
        closing?.shutdown()
        // Waits at most 5 seconds for calls still in flight, off the caller's thread.
        withContext(ioDispatcher) { closing?.awaitTermination(5, TimeUnit.SECONDS) }
    }

    suspend fun streamRecognize(
        audio: Flow<SpeechRecognizeRequest>,
        phrases: List<String>
    ): Flow<SessionResult> {
        // This sets stub, which the early return below depends on.
        openChannel()
        // Without a token the call never starts, and the caller gets a single TokenNotAvailable
        // result.
        val headers = buildAuthHeaders() ?: return flowOf(TokenNotAvailable.INSTANCE)
        // The configuration request goes first, followed by the audio chunks
        val requests = audio.cancellable()
            .map { request ->
                StreamingRecognizeRequest.newBuilder()
                    .setAudio(ByteString.copyFrom(request.data, 0, request.size))
                    .build()
            }
            .onStart { StreamingConfigRequests(this@SpeechRecognizerClient, phrases).collect(this) }
        // If closeChannel ran since openChannel, stub is null and the result is an empty flow.
        val stub = stub ?: return emptyFlow()
        // Failures from the call or from mapping are emitted as one final mapped result instead of
        // being thrown. flowOn moves the call and the mapping onto the IO dispatcher.
        return stub.streamingRecognize(requests, headers)
            .cancellable()
            .map { mapStreamingResponse(it) as SessionResult }
            .catch { emit(mapErrorToResponse(it) as SessionResult) }
            .flowOn(ioDispatcher)
    }
}
