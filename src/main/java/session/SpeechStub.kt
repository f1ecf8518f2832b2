package session

import com.google.cloud.speech.v2.SpeechGrpc
import com.google.cloud.speech.v2.StreamingRecognizeRequest
import com.google.cloud.speech.v2.StreamingRecognizeResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

/** The coroutine stub of the Speech service's streaming call, over [channel]. */
class SpeechStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractCoroutineStub<SpeechStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): SpeechStub = SpeechStub(channel, callOptions)

    /** Sends [requests] (the config first, then audio) and emits the server's responses as they arrive. */
    fun streamingRecognize(requests: Flow<StreamingRecognizeRequest>, headers: Metadata = Metadata()): Flow<StreamingRecognizeResponse> =
        ClientCalls.bidiStreamingRpc(channel, SpeechGrpc.getStreamingRecognizeMethod(), requests, callOptions, headers)
}
