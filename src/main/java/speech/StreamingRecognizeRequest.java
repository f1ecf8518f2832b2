/*
 * Holds one streaming recognize request: a recognizer name plus a one-of slot that carries either
 * a StreamingRecognitionConfig or audio bytes. streamingRequest_ stores the value and
 * streamingRequestCase_ records its kind as field number 6 or 5. The two slot setters write both
 * fields, so setting one kind replaces the other. q answers the protobuf-lite runtime, and
 * newBuilder starts from the shared default.
 */
package speech;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class StreamingRecognizeRequest extends GeneratedMessageLite
{
    /**
     * 0 means the slot is empty; setAudio stores 5 and setStreamingConfig stores 6, matching
     * AUDIO_FIELD_NUMBER and STREAMING_CONFIG_FIELD_NUMBER.
     */
    private int streamingRequestCase_;
    /**
     * Both alternatives share this slot; read it together with streamingRequestCase_ to tell
     * whether it holds a ByteString or a StreamingRecognitionConfig.
     */
    private Object streamingRequest_;
    public static final int STREAMING_CONFIG_FIELD_NUMBER = 6;
    public static final int AUDIO_FIELD_NUMBER = 5;
    public static final int RECOGNIZER_FIELD_NUMBER = 3;
    private String recognizer_;
    private static final StreamingRecognizeRequest DEFAULT_INSTANCE;
    private static volatile Parser<StreamingRecognizeRequest> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(StreamingRecognizeRequest.class, DEFAULT_INSTANCE = new StreamingRecognizeRequest());
    }

    public StreamingRecognizeRequest()
    {
        this.streamingRequestCase_ = 0;
        this.recognizer_ = "";
    }

    @Override
    public final Object q(final int methodToInvoke)
    {
        switch (MethodDispatch.select(methodToInvoke))
        {
            case 1:
                return null;
            case 3:
                return new StreamingRecognizeRequest();
            case 4:
                return new StreamingRecognizeRequestBuilder(StreamingRecognizeRequest.DEFAULT_INSTANCE);
            case 5:
                return StreamingRecognizeRequest.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                // The one-of is listed as value field then case field, and
                // StreamingRecognitionConfig.class names the message type the slot can hold.
                return new RawMessageInfo(StreamingRecognizeRequest.DEFAULT_INSTANCE, "", new Object[] { "streamingRequest_", "streamingRequestCase_", "recognizer_", StreamingRecognitionConfig.class });
            case 6:
            {
                final Parser<StreamingRecognizeRequest> parser = StreamingRecognizeRequest.PARSER;
                if (parser == null)
                {
                    synchronized (StreamingRecognizeRequest.class) {
                        final Parser<StreamingRecognizeRequest> parser2 = StreamingRecognizeRequest.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(StreamingRecognizeRequest.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setAudio(final StreamingRecognizeRequest streamingRecognizeRequest, final ByteString streamingRequest)
    {
        // For example, after setStreamingConfig(r, c) then setAudio(r, b), the case is 5 and the
        // slot holds b; c is no longer referenced.
        streamingRecognizeRequest.streamingRequestCase_ = 5;
        streamingRecognizeRequest.streamingRequest_ = streamingRequest;
    }

    public static void setRecognizer(final StreamingRecognizeRequest streamingRecognizeRequest, final String recognizer_)
    {
        // getClass() throws NullPointerException for a null name before anything is stored, so
        // recognizer_ never becomes null.
        recognizer_.getClass();

        streamingRecognizeRequest.recognizer_ = recognizer_;
    }

    public static void setStreamingConfig(final StreamingRecognizeRequest streamingRecognizeRequest, final StreamingRecognitionConfig streamingRequest)
    {
        streamingRecognizeRequest.streamingRequest_ = streamingRequest;
        streamingRecognizeRequest.streamingRequestCase_ = 6;
    }

    public static StreamingRecognizeRequest getDefaultInstance()
    {
        return StreamingRecognizeRequest.DEFAULT_INSTANCE;
    }

    public static StreamingRecognizeRequestBuilder newBuilder()
    {
        return (StreamingRecognizeRequestBuilder)StreamingRecognizeRequest.DEFAULT_INSTANCE.p();
    }
}
