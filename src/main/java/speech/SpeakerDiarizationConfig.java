/*
 * Holds minimum and maximum speaker counts as a protobuf-lite message. Callers reach the shared
 * default through getDefaultInstance, and q answers library requests for metadata, instances, a
 * builder, the default or a parser.
 */
package speech;

import app.navigation8.GraphRunnerImpl;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SpeakerDiarizationConfig extends GeneratedMessageLite {
    public static final int MAX_SPEAKER_COUNT_FIELD_NUMBER = 3;
    public static final int MIN_SPEAKER_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final SpeakerDiarizationConfig DEFAULT_INSTANCE = new SpeakerDiarizationConfig();
    private int maxSpeakerCount_;
    private int minSpeakerCount_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SpeakerDiarizationConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Every call returns the same registered object.
     */
    public static SpeakerDiarizationConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object q(int method) {
        switch (GraphRunnerImpl.methodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Ordered by field number: minSpeakerCount_ is 2, maxSpeakerCount_ is 3.
                Object[] fieldInfo = {"minSpeakerCount_", "maxSpeakerCount_"};
                SpeakerDiarizationConfig speakerDiarizationConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(speakerDiarizationConfig, "", fieldInfo);
            case 3:
                return new SpeakerDiarizationConfig();
            case 4:
                // Builder request yields a DefaultInstanceBuilder made with the argument 5.
                return new DefaultInstanceBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser once; the second check inside the lock catches a thread that
                // lost the race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpeakerDiarizationConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
