/*
 * Holds three integer audio settings (encoding, sample rate and channel count) as a protobuf-lite
 * message. The static setters write straight into the private fields of the instance they are
 * given, with no copy made. q answers the library's runtime requests by returning field metadata,
 * a new instance, a builder, the shared default or a lazily built parser. DEFAULT_INSTANCE is
 * created and registered when the class loads, and the builder and parser made here start from it.
 */
package speech;

import app.navigation8.GraphRunnerImpl;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class AudioConfig extends GeneratedMessageLite {
    public static final int AUDIO_CHANNEL_COUNT_FIELD_NUMBER = 3;
    public static final int ENCODING_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int SAMPLE_RATE_HERTZ_FIELD_NUMBER = 2;
    /**
     * Declared before the static block because static initializers run in textual order, so
     * registration sees a non-null instance.
     */
    private static final AudioConfig DEFAULT_INSTANCE = new AudioConfig();
    private int audioChannelCount_;
    private int encoding_;
    private int sampleRateHertz_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AudioConfig.class, DEFAULT_INSTANCE);
    }

    public static void setDefaultAudioChannelCount(AudioConfig builderForValue) {
        builderForValue.audioChannelCount_ = 1;
    }

    public static void setEncodingLinear16(AudioConfig builderForValue) {
        AudioEncoding value = AudioEncoding.LINEAR16;
        // getClass() here only makes a null argument throw NullPointerException before any field
        // is written.
        builderForValue.getClass();
        // Stores the enum's wire number, not the enum object, matching the int field type.
        builderForValue.encoding_ = value.getNumber();
    }

    public static void setDefaultSampleRateHertz(AudioConfig builderForValue) {
        builderForValue.sampleRateHertz_ = 44100;
    }

    public static AudioConfigBuilder newBuilder() {
        return (AudioConfigBuilder) DEFAULT_INSTANCE.p();
    }

    @Override
    public final Object q(int method) {
        // The raw method code is first mapped through GraphRunnerImpl.methodToInvoke, and the
        // resulting index picks the branch; any unmapped index falls to the exception.
        switch (GraphRunnerImpl.methodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field-number order (encoding_ 1, sampleRateHertz_ 2,
                // audioChannelCount_ 3); the library finds fields by these strings, so a renamed
                // field must be renamed here too.
                Object[] fieldInfo = {"encoding_", "sampleRateHertz_", "audioChannelCount_"};
                AudioConfig audioConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(audioConfig, "", fieldInfo);
            case 3:
                return new AudioConfig();
            case 4:
                return new AudioConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, then re-checks under the class lock, so racing
                // first calls publish only one parser and later calls skip locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioConfig.class) {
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
