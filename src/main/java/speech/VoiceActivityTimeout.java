/*
 * Holds two Duration limits, one for speech start and one for speech end, as a protobuf-lite
 * message with a bitField0_ word. Nothing in this class sets the fields, so they stay null on
 * instances made here. q supplies the runtime with instances, a builder from
 * DefaultInstanceBuilder id 7, the shared default, the field table or a parser.
 */
package speech;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class VoiceActivityTimeout extends GeneratedMessageLite
{
    public static final int SPEECH_START_TIMEOUT_FIELD_NUMBER = 1;
    private Duration speechStartTimeout_;
    public static final int SPEECH_END_TIMEOUT_FIELD_NUMBER = 2;
    private Duration speechEndTimeout_;
    private static final VoiceActivityTimeout DEFAULT_INSTANCE;
    private int bitField0_;
    private static volatile Parser<VoiceActivityTimeout> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(VoiceActivityTimeout.class, DEFAULT_INSTANCE = new VoiceActivityTimeout());
    }

    public VoiceActivityTimeout()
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
                return new VoiceActivityTimeout();
            case 4:
                // Id 7 maps to VoiceActivityTimeout in DefaultInstanceBuilder; changing either
                // side would seed the builder with another type.
                return new DefaultInstanceBuilder(7);
            case 5:
                return VoiceActivityTimeout.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                // bitField0_ comes first, then the two Durations in field-number order.
                return new RawMessageInfo(VoiceActivityTimeout.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "speechStartTimeout_", "speechEndTimeout_" });
            case 6:
            {
                final Parser<VoiceActivityTimeout> parser = VoiceActivityTimeout.PARSER;
                if (parser == null)
                {
                    // Locking on the class and checking again stops a second parser from replacing
                    // the first when threads race.
                    synchronized (VoiceActivityTimeout.class) {
                        final Parser<VoiceActivityTimeout> parser2 = VoiceActivityTimeout.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(VoiceActivityTimeout.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VoiceActivityTimeout getDefaultInstance()
    {
        return VoiceActivityTimeout.DEFAULT_INSTANCE;
    }
}
