/*
 * Passes the given message, in practice StreamingRecognizeRequest's default instance, straight to
 * the library Builder constructor.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;

public final class StreamingRecognizeRequestBuilder extends GeneratedMessageLite.Builder
{
    public StreamingRecognizeRequestBuilder(final GeneratedMessageLite streamingRecognizeRequest) {
        super(streamingRecognizeRequest);
    }
}
