/*
 * Holds a recognition request's settings as a protobuf-lite message: features, adaptation, a model
 * name, language codes and one of two decoding configs. The static helpers mutate a passed
 * instance directly, either setting a field or appending to the language list after making it
 * mutable. decodingConfig_ and decodingConfigCase_ together hold whichever decoding branch was set
 * last. q gives the library its field layout, instances, a builder, the default or a shared
 * parser.
 */
package speech;

import app.navigation8.GraphRunnerImpl;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

import java.util.List;

public final class RecognitionConfig extends GeneratedMessageLite {
    public static final int ADAPTATION_FIELD_NUMBER = 6;
    public static final int AUTO_DECODING_CONFIG_FIELD_NUMBER = 7;
    public static final int EXPLICIT_DECODING_CONFIG_FIELD_NUMBER = 8;
    public static final int FEATURES_FIELD_NUMBER = 2;
    public static final int LANGUAGE_CODES_FIELD_NUMBER = 10;
    public static final int MODEL_FIELD_NUMBER = 9;
    private static volatile Parser PARSER;
    private static final RecognitionConfig DEFAULT_INSTANCE = new RecognitionConfig();
    private SpeechAdaptation adaptation_;
    /**
     * Bit value 2 marks that adaptation_ was set; other bits belong to other fields.
     */
    private int bitField0_;
    /**
     * Holds only the current decoding branch, typed as Object so either branch's message fits.
     */
    private Object decodingConfig_;
    private RecognitionFeatures features_;
    /**
     * Zero means no decoding branch is set; otherwise it holds the field number of the stored
     * branch.
     */
    private int decodingConfigCase_ = 0;
    private String model_ = "";
    private Internal.ProtobufList languageCodes_ = ProtobufArrayList.d;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecognitionConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Each call appends one element with no duplicate check, so two calls on a fresh config give a
     * list of size 2; the receiver is null-checked first.
     */
    public static void addEmptyLanguageCode(RecognitionConfig builderForValue) {
        builderForValue.getClass();
        Internal.ProtobufList languageCodes = builderForValue.languageCodes_;
        // Replace an immutable list with a mutable copy before adding
        if (!((AbstractProtobufList) languageCodes).a) {
            builderForValue.languageCodes_ = GeneratedMessageLite.mutableCopy(languageCodes);
        }
        builderForValue.languageCodes_.add("");
    }

    public static void setAdaptation(RecognitionConfig builderForValue, SpeechAdaptation value) {
        builderForValue.getClass();
        builderForValue.adaptation_ = value;
        // OR-ing keeps other bits; for example a bitField0_ of 1 becomes 3.
        builderForValue.bitField0_ |= 2;
    }

    public static void setExplicitDecodingConfig(RecognitionConfig builderForValue, AudioConfig value) {
        builderForValue.getClass();
        builderForValue.decodingConfig_ = value;
        // Uses the explicit decoding field number, 8, so readers treat decodingConfig_ as an
        // AudioConfig; any previously stored auto decoding branch is replaced.
        builderForValue.decodingConfigCase_ = 8;
    }

    public static void setShortModel(RecognitionConfig builderForValue) {
        builderForValue.getClass();
        builderForValue.model_ = "short";
    }

    public static RecognitionConfigBuilder newBuilder() {
        return (RecognitionConfigBuilder) DEFAULT_INSTANCE.p();
    }

    public final List getLanguageCodes() {
        // Returns the stored list object itself rather than a copy.
        return this.languageCodes_;
    }

    @Override
    public final Object q(int method) {
        switch (GraphRunnerImpl.methodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The oneof pair and bitField0_ come first, then fields by number: features_ 2,
                // adaptation_ 6, the two oneof branch classes for 7 and 8, model_ 9 and
                // languageCodes_ 10.
                Object[] fieldInfo = {"decodingConfig_", "decodingConfigCase_", "bitField0_", "features_", "adaptation_", AutoDecodingConfig.class, AudioConfig.class, "model_", "languageCodes_"};
                RecognitionConfig recognitionConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(recognitionConfig, "", fieldInfo);
            case 3:
                return new RecognitionConfig();
            case 4:
                return new RecognitionConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily builds one parser; the second null check under the lock covers threads
                // that raced past the first.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecognitionConfig.class) {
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
