/*
 * Builder subclass that passes the given message to GeneratedMessageLite.Builder unchanged.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;

public final class AudioConfigBuilder extends GeneratedMessageLite.Builder {
    public AudioConfigBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
