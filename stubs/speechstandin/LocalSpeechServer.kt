// Stand-in for Google Cloud Speech-to-Text v2 (speech.googleapis.com), a hosted recognizer that is not
// rebuilt here: a plain gRPC server on this machine's loopback address that serves the one call the app
// makes, the bidirectional StreamingRecognize. It checks what the real service checks first (a bearer
// token in the `authorization` header, the recognizer and streaming config in the first request, audio
// only after it) and reads the LINEAR16 audio that follows; it recognizes no words, so it answers with no
// transcript: only speech-activity begin/end events, from the loudness of the audio, and the end of the
// stream when the client stops sending. Point AppBuildConfig.speechServer at it: SpeechServer("localhost",
// [port], plaintext = true).
package speechstandin

import com.google.cloud.speech.v2.SpeechGrpc
import com.google.cloud.speech.v2.StreamingRecognizeRequest
import com.google.cloud.speech.v2.StreamingRecognizeResponse
import com.google.cloud.speech.v2.StreamingRecognizeResponse.SpeechEventType
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.StreamObserver
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt

class LocalSpeechServer(requestedPort: Int = 0) : AutoCloseable {
    private val server: Server = OkHttpServerBuilder
        .forPort(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), InsecureServerCredentials.create())
        .addService(ServerInterceptors.intercept(SpeechGrpc.bindService(SpeechService()), BearerTokenCheck()))
        .build()

    /** The port the server listens on (chosen by the system when 0 was asked for). */
    val port: Int get() = server.port

    fun start(): LocalSpeechServer = apply { server.start() }

    override fun close() {
        server.shutdownNow()
        server.awaitTermination(5, TimeUnit.SECONDS)
    }

    /** Refuses a call without `authorization: Bearer <token>`, as the real service does. */
    private class BearerTokenCheck : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>,
            headers: Metadata,
            next: ServerCallHandler<ReqT, RespT>,
        ): ServerCall.Listener<ReqT> {
            val authorization = headers.get(AUTHORIZATION)
            if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length <= "Bearer ".length) {
                call.close(Status.UNAUTHENTICATED.withDescription("Request is missing a bearer token"), Metadata())
                return object : ServerCall.Listener<ReqT>() {}
            }
            return Contexts.interceptCall(Context.current(), call, headers, next)
        }
    }

    private class SpeechService : SpeechGrpc.AsyncService {
        override fun streamingRecognize(responses: StreamObserver<StreamingRecognizeResponse>): StreamObserver<StreamingRecognizeRequest> =
            object : StreamObserver<StreamingRecognizeRequest> {
                private var configured = false
                private var finished = false
                private var speaking = false

                override fun onNext(request: StreamingRecognizeRequest) {
                    if (finished) return
                    if (!configured) {
                        if (request.recognizer.isBlank() || !request.hasStreamingConfig()) {
                            fail(Status.INVALID_ARGUMENT.withDescription("The first request must name the recognizer and carry the streaming config"))
                            return
                        }
                        if (request.streamingConfig.config.languageCodesCount == 0) {
                            fail(Status.INVALID_ARGUMENT.withDescription("The recognition config names no language"))
                            return
                        }
                        configured = true
                        return
                    }
                    if (!request.hasAudio()) {
                        fail(Status.INVALID_ARGUMENT.withDescription("Only audio may follow the first request"))
                        return
                    }
                    val loud = rms(request.audio.asReadOnlyByteBuffer()) >= SPEECH_RMS
                    if (loud != speaking) {
                        speaking = loud
                        send(if (loud) SpeechEventType.SPEECH_ACTIVITY_BEGIN else SpeechEventType.SPEECH_ACTIVITY_END)
                    }
                }

                override fun onError(t: Throwable) {
                    finished = true
                }

                override fun onCompleted() {
                    if (finished) return
                    if (speaking) send(SpeechEventType.SPEECH_ACTIVITY_END)
                    finished = true
                    responses.onCompleted()
                }

                private fun send(type: SpeechEventType) {
                    responses.onNext(StreamingRecognizeResponse.newBuilder().setSpeechEventType(type).build())
                }

                private fun fail(status: Status) {
                    finished = true
                    responses.onError(status.asRuntimeException())
                }
            }
    }

    companion object {
        private val AUTHORIZATION: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

        /** Root-mean-square level of 16-bit samples above which a chunk counts as speech. */
        private const val SPEECH_RMS = 500.0

        private fun rms(audio: ByteBuffer): Double {
            val samples = audio.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            if (!samples.hasRemaining()) return 0.0
            var sum = 0.0
            val count = samples.remaining()
            while (samples.hasRemaining()) {
                val s = samples.get().toDouble()
                sum += s * s
            }
            return sqrt(sum / count)
        }
    }
}
