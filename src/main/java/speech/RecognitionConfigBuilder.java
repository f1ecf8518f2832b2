package speech;

import com.google.protobuf.GeneratedMessageLite;

public final class RecognitionConfigBuilder extends GeneratedMessageLite.Builder {
    public RecognitionConfigBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
