/*
 * Holds one streaming recognition result: a repeated list of SpeechAlternative messages, a final
 * flag, a stability score, an end offset, a channel tag and a language code. Readers get the list
 * and the final flag through getters. q answers the protobuf-lite runtime and uses
 * DefaultInstanceBuilder id 8, which maps back to this class's default instance, for its builder.
 */
package speech;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class StreamingRecognitionResult extends GeneratedMessageLite
{
    public static final int ALTERNATIVES_FIELD_NUMBER = 1;
    private Internal.ProtobufList alternatives_;
    public static final int IS_FINAL_FIELD_NUMBER = 2;
    private boolean isFinal_;
    public static final int STABILITY_FIELD_NUMBER = 3;
    private float stability_;
    public static final int RESULT_END_OFFSET_FIELD_NUMBER = 4;
    private Duration resultEndOffset_;
    public static final int CHANNEL_TAG_FIELD_NUMBER = 5;
    private int channelTag_;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 6;
    private String languageCode_;
    private static final StreamingRecognitionResult DEFAULT_INSTANCE;
    private int bitField0_;
    private static volatile Parser<StreamingRecognitionResult> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(StreamingRecognitionResult.class, DEFAULT_INSTANCE = new StreamingRecognitionResult());
    }

    /**
     * alternatives_ and languageCode_ get non-null starting values here; the numeric, boolean and
     * Duration fields keep the Java defaults of 0, false and null.
     */
    public StreamingRecognitionResult()
    {
        this.alternatives_ = ProtobufArrayList.d;
        this.languageCode_ = "";
    }

    public static StreamingRecognitionResult getDefaultInstance()
    {
        return StreamingRecognitionResult.DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored list object itself, so callers see the same list the message holds.
     */
    public final Internal.ProtobufList getAlternatives()
    {
        return this.alternatives_;
    }

    public final boolean getIsFinal()
    {
        return this.isFinal_;
    }

    @Override
    public final Object q(final int methodToInvoke)
    {
        switch (MethodDispatch.select(methodToInvoke))
        {
            case 1:
                return null;
            case 3:
                return new StreamingRecognitionResult();
            case 4:
                // Id 8 must stay paired with this class in DefaultInstanceBuilder; another id
                // would seed the builder with a different message type.
                return new DefaultInstanceBuilder(8);
            case 5:
                return StreamingRecognitionResult.DEFAULT_INSTANCE;
            case 0:
                return (byte)1;
            case 2:
                // SpeechAlternative.class directly after alternatives_ gives the runtime the
                // element type of that repeated field.
                return new RawMessageInfo(StreamingRecognitionResult.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "alternatives_", SpeechAlternative.class, "isFinal_", "stability_", "resultEndOffset_", "channelTag_", "languageCode_" });
            case 6:
            {
                final Parser<StreamingRecognitionResult> parser = StreamingRecognitionResult.PARSER;
                if (parser == null)
                {
                    // The lock plus re-check means concurrent first calls share one parser; once
                    // the volatile PARSER is set, later calls skip the lock.
                    synchronized (StreamingRecognitionResult.class) {
                        final Parser<StreamingRecognitionResult> parser2 = StreamingRecognitionResult.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(StreamingRecognitionResult.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
