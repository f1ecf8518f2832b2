/*
 * Builder subclass that passes the given message to GeneratedMessageLite.Builder unchanged.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;

public final class PhraseBuilder extends GeneratedMessageLite.Builder {
    public PhraseBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
