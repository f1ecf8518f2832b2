/*
 * Passes the given message, in practice StreamingRecognitionFeatures' default instance, straight
 * to the library Builder constructor.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;

public final class StreamingRecognitionFeaturesBuilder extends GeneratedMessageLite.Builder
{
    public StreamingRecognitionFeaturesBuilder(final GeneratedMessageLite streamingRecognitionFeatures) {
        super(streamingRecognitionFeatures);
    }
}
