/*
 * Builder subclass that passes the given message to GeneratedMessageLite.Builder unchanged.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;

public final class DiarizationConfigBuilder extends GeneratedMessageLite.Builder {
    public DiarizationConfigBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
