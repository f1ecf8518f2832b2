/*
 * Builder subclass that passes the given message to GeneratedMessageLite.Builder unchanged.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;

public final class SpeechContextBuilder extends GeneratedMessageLite.Builder {
    public SpeechContextBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
