package speech;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class EmptyMessage extends GeneratedMessageLite
{
    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE = new EmptyMessage());
    }

    public EmptyMessage()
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
                return new EmptyMessage();
            case 4:
                return new DefaultInstanceBuilder(0);
            case 5:
                return EmptyMessage.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 6:
            {
                final Parser<EmptyMessage> parser = EmptyMessage.PARSER;
                if (parser == null)
                {
                    synchronized (EmptyMessage.class) {
                        final Parser<EmptyMessage> parser2 = EmptyMessage.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EmptyMessage getDefaultInstance()
    {
        return EmptyMessage.DEFAULT_INSTANCE;
    }
}
