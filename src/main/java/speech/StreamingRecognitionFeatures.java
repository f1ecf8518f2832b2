/*
 * Holds streaming feature switches: two booleans and a VoiceActivityTimeout, with a bitField0_
 * word listed in the field table. setInterimResults turns one switch on for a given instance, and
 * newBuilder starts from the shared default. q answers the protobuf-lite runtime with instances, a
 * StreamingRecognitionFeaturesBuilder, the default, the field table or a lazily made parser.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class StreamingRecognitionFeatures extends GeneratedMessageLite
{
    public static final int ENABLE_VOICE_ACTIVITY_EVENTS_FIELD_NUMBER = 1;
    private boolean enableVoiceActivityEvents_;
    public static final int INTERIM_RESULTS_FIELD_NUMBER = 2;
    private boolean interimResults_;
    public static final int VOICE_ACTIVITY_TIMEOUT_FIELD_NUMBER = 3;
    private VoiceActivityTimeout voiceActivityTimeout_;
    private static final StreamingRecognitionFeatures DEFAULT_INSTANCE;
    private int bitField0_;
    private static volatile Parser<StreamingRecognitionFeatures> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(StreamingRecognitionFeatures.class, DEFAULT_INSTANCE = new StreamingRecognitionFeatures());
    }

    /**
     * The constructor sets nothing, so both booleans start false and voiceActivityTimeout_ starts
     * null.
     */
    public StreamingRecognitionFeatures()
    {
    }

    @Override
    public final Object q(final int methodToInvoke)
    {
        switch (MethodDispatch.select(methodToInvoke))
        {
            case 1:
                return null;
            case 3:
                return new StreamingRecognitionFeatures();
            case 4:
                // The builder wraps the shared default instance, so building starts from
                // all-default field values.
                return new StreamingRecognitionFeaturesBuilder(StreamingRecognitionFeatures.DEFAULT_INSTANCE);
            case 5:
                return StreamingRecognitionFeatures.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(StreamingRecognitionFeatures.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "enableVoiceActivityEvents_", "interimResults_", "voiceActivityTimeout_" });
            case 6:
            {
                final Parser<StreamingRecognitionFeatures> parser = StreamingRecognitionFeatures.PARSER;
                if (parser == null)
                {
                    // The second null check under the class lock stops a parser created by another
                    // thread from being replaced.
                    synchronized (StreamingRecognitionFeatures.class) {
                        final Parser<StreamingRecognitionFeatures> parser2 = StreamingRecognitionFeatures.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(StreamingRecognitionFeatures.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Always stores true and takes no value, so this cannot turn interim results off; bitField0_
     * is left unchanged.
     */
    public static void setInterimResults(final StreamingRecognitionFeatures streamingRecognitionFeatures)
    {
        streamingRecognitionFeatures.interimResults_ = true;
    }

    public static StreamingRecognitionFeaturesBuilder newBuilder()
    {
        // Casts the default instance's p() result; a different builder type would throw
        // ClassCastException.
        return (StreamingRecognitionFeaturesBuilder)StreamingRecognitionFeatures.DEFAULT_INSTANCE.p();
    }
}
