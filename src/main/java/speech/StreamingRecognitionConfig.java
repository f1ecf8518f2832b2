/*
 * Holds a streaming recognition setup made of a RecognitionConfig, StreamingRecognitionFeatures
 * and a FieldMask, plus a bitField0_ word that the setters update. The static setters write a
 * field directly on a given instance and OR a bit into bitField0_. q serves the protobuf-lite
 * runtime with new instances, a builder, the shared default, the field table or a lazily made
 * parser. newBuilder starts from the shared default instance.
 */
package speech;

import com.google.protobuf.FieldMask;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class StreamingRecognitionConfig extends GeneratedMessageLite
{
    public static final int CONFIG_FIELD_NUMBER = 1;
    private RecognitionConfig config_;
    public static final int STREAMING_FEATURES_FIELD_NUMBER = 2;
    private StreamingRecognitionFeatures streamingFeatures_;
    public static final int CONFIG_MASK_FIELD_NUMBER = 3;
    private FieldMask configMask_;
    private static final StreamingRecognitionConfig DEFAULT_INSTANCE;
    /**
     * The setters here only OR bits in, so each set call leaves the bits set by earlier calls in
     * place.
     */
    private int bitField0_;
    private static volatile Parser<StreamingRecognitionConfig> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(StreamingRecognitionConfig.class, DEFAULT_INSTANCE = new StreamingRecognitionConfig());
    }

    public StreamingRecognitionConfig()
    {
    }

    @Override
    public final Object q(final int methodToInvoke)
    {
        // The returned object depends only on the case that MethodDispatch.select picks; any
        // unlisted case throws UnsupportedOperationException.
        switch (MethodDispatch.select(methodToInvoke))
        {
            case 1:
                return null;
            case 3:
                return new StreamingRecognitionConfig();
            case 4:
                return new StreamingRecognitionConfigBuilder(StreamingRecognitionConfig.DEFAULT_INSTANCE);
            case 5:
                return StreamingRecognitionConfig.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                // The names list bitField0_ first, then the three fields in field-number order 1,
                // 2, 3.
                return new RawMessageInfo(StreamingRecognitionConfig.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "config_", "streamingFeatures_", "configMask_" });
            case 6:
            {
                final Parser<StreamingRecognitionConfig> parser = StreamingRecognitionConfig.PARSER;
                if (parser == null)
                {
                    // Re-reading PARSER under the class lock stops two threads that both saw null
                    // from each assigning a parser; volatile makes the assignment visible to later
                    // reads that take no lock.
                    synchronized (StreamingRecognitionConfig.class) {
                        final Parser<StreamingRecognitionConfig> parser2 = StreamingRecognitionConfig.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(StreamingRecognitionConfig.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setConfig(final StreamingRecognitionConfig config, final RecognitionConfig config_)
    {
        config.config_ = config_;

        config.bitField0_ |= 0x1;
    }

    public static void setStreamingFeatures(final StreamingRecognitionConfig streamingRecognitionConfig, final StreamingRecognitionFeatures streamingFeatures)
    {
        streamingRecognitionConfig.streamingFeatures_ = streamingFeatures;

        streamingRecognitionConfig.bitField0_ |= 0x4;
    }

    public static StreamingRecognitionConfigBuilder newBuilder()
    {
        // Casts whatever the default instance's p() returns; any other builder type would throw
        // ClassCastException here.
        return (StreamingRecognitionConfigBuilder)StreamingRecognitionConfig.DEFAULT_INSTANCE.p();
    }
}
