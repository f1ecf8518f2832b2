/*
 * Holds one streaming recognize response: a speech event type stored as a raw int, usage metadata,
 * a repeated list of StreamingRecognitionResult messages and an event offset. getSpeechEventType
 * turns the raw int into a SpeechEventType, and getResults exposes the list. Two static accessors
 * return the same shared default. q answers the protobuf-lite runtime and uses
 * DefaultInstanceBuilder id 9, which maps to this class, for its builder.
 */
package speech;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class StreamingRecognizeResponse extends GeneratedMessageLite
{
    public static final int SPEECH_EVENT_TYPE_FIELD_NUMBER = 3;
    /**
     * Stored as a raw int; a value with no matching constant is kept as it is and only mapped when
     * read.
     */
    private int speechEventType_;
    public static final int METADATA_FIELD_NUMBER = 5;
    private UsageInfo metadata_;
    public static final int RESULTS_FIELD_NUMBER = 6;
    private Internal.ProtobufList results_;
    public static final int SPEECH_EVENT_OFFSET_FIELD_NUMBER = 7;
    private Duration speechEventOffset_;
    private static final StreamingRecognizeResponse DEFAULT_INSTANCE;
    private int bitField0_;
    private static volatile Parser<StreamingRecognizeResponse> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(StreamingRecognizeResponse.class, DEFAULT_INSTANCE = new StreamingRecognizeResponse());
    }

    public StreamingRecognizeResponse()
    {
        // Only results_ gets a starting value; metadata_ and speechEventOffset_ start null, and
        // speechEventType_ starts at 0.
        this.results_ = ProtobufArrayList.d;
    }

    public static StreamingRecognizeResponse getDefaultInstance()
    {
        return StreamingRecognizeResponse.DEFAULT_INSTANCE;
    }

    /**
     * Returns the very same object as getDefaultInstance, not a separate instance.
     */
    public static StreamingRecognizeResponse getSharedInstance()
    {
        return StreamingRecognizeResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final Object q(final int methodToInvoke)
    {
        switch (MethodDispatch.select(methodToInvoke))
        {
            case 1:
                return null;
            case 3:
                return new StreamingRecognizeResponse();
            case 4:
                return new DefaultInstanceBuilder(9);
            case 5:
                return StreamingRecognizeResponse.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                // StreamingRecognitionResult.class after results_ gives the element type of that
                // repeated field.
                return new RawMessageInfo(StreamingRecognizeResponse.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "speechEventType_", "metadata_", "results_", StreamingRecognitionResult.class, "speechEventOffset_" });
            case 6:
            {
                final Parser<StreamingRecognizeResponse> parser = StreamingRecognizeResponse.PARSER;
                if (parser == null)
                {
                    // The lock and re-check stop two first callers from each assigning a parser.
                    synchronized (StreamingRecognizeResponse.class) {
                        final Parser<StreamingRecognizeResponse> parser2 = StreamingRecognizeResponse.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(StreamingRecognizeResponse.DEFAULT_INSTANCE);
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
     * Returns the stored list itself rather than a copy.
     */
    public final Internal.ProtobufList getResults()
    {
        return this.results_;
    }

    public final SpeechEventType getSpeechEventType()
    {
        final SpeechEventType type;
        // Values 0 to 3 map to the four named constants; anything else, such as 7 or -1, falls to
        // the default branch with null.
        switch (this.speechEventType_)
        {
            case 0:
                type = SpeechEventType.SPEECH_EVENT_TYPE_UNSPECIFIED;
                break;
            case 1:
                type = SpeechEventType.END_OF_SINGLE_UTTERANCE;
                break;
            case 2:
                type = SpeechEventType.SPEECH_ACTIVITY_BEGIN;
                break;
            case 3:
                type = SpeechEventType.SPEECH_ACTIVITY_END;
                break;
            default:
                type = null;
                break;
        }
        // The null from the default branch becomes UNRECOGNIZED, so this getter never returns
        // null.
        return type == null ? SpeechEventType.UNRECOGNIZED : type;
    }
}
