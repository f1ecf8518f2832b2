/*
 * Holds recognition feature switches as a protobuf-lite message: boolean toggles, alternative and
 * channel-mode integers, and an optional nested diarization config. Outside code gets the shared
 * default through getDefaultInstance, and q supplies the library with metadata, new instances, a
 * builder, the default or a parser. The default is built and registered at class load, before any
 * of these calls can run.
 */
package speech;

import app.navigation8.GraphRunnerImpl;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class RecognitionFeatures extends GeneratedMessageLite {
    public static final int DIARIZATION_CONFIG_FIELD_NUMBER = 9;
    public static final int ENABLE_AUTOMATIC_PUNCTUATION_FIELD_NUMBER = 4;
    public static final int ENABLE_SPOKEN_EMOJIS_FIELD_NUMBER = 15;
    public static final int ENABLE_SPOKEN_PUNCTUATION_FIELD_NUMBER = 14;
    public static final int ENABLE_WORD_CONFIDENCE_FIELD_NUMBER = 3;
    public static final int ENABLE_WORD_TIME_OFFSETS_FIELD_NUMBER = 2;
    public static final int MAX_ALTERNATIVES_FIELD_NUMBER = 16;
    public static final int MULTI_CHANNEL_MODE_FIELD_NUMBER = 17;
    private static volatile Parser PARSER;
    public static final int PROFANITY_FILTER_FIELD_NUMBER = 1;
    private static final RecognitionFeatures DEFAULT_INSTANCE = new RecognitionFeatures();
    private int bitField0_;
    /**
     * A nested message reference; it stays null until something assigns it.
     */
    private SpeakerDiarizationConfig diarizationConfig_;
    private boolean enableAutomaticPunctuation_;
    private boolean enableSpokenEmojis_;
    private boolean enableSpokenPunctuation_;
    private boolean enableWordConfidence_;
    private boolean enableWordTimeOffsets_;
    private int maxAlternatives_;
    private int multiChannelMode_;
    private boolean profanityFilter_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecognitionFeatures.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the same registered object on every call, so holders share one instance.
     */
    public static RecognitionFeatures getDefaultInstance() {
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
                // After bitField0_, fields follow field-number order: profanityFilter_ 1,
                // enableWordTimeOffsets_ 2, enableWordConfidence_ 3, enableAutomaticPunctuation_
                // 4, diarizationConfig_ 9, the spoken punctuation and emoji flags 14 and 15,
                // maxAlternatives_ 16, multiChannelMode_ 17.
                Object[] fieldInfo = {"bitField0_", "profanityFilter_", "enableWordTimeOffsets_", "enableWordConfidence_", "enableAutomaticPunctuation_", "diarizationConfig_", "enableSpokenPunctuation_", "enableSpokenEmojis_", "maxAlternatives_", "multiChannelMode_"};
                RecognitionFeatures features = DEFAULT_INSTANCE;
                return new RawMessageInfo(features, "", fieldInfo);
            case 3:
                return new RecognitionFeatures();
            case 4:
                // Unlike the other messages that build their own builder type, this branch returns
                // a DefaultInstanceBuilder made with the argument 3.
                return new DefaultInstanceBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller to win the class lock creates the parser; others reuse the
                // published volatile value.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecognitionFeatures.class) {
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
