/*
 * Wraps a single string as a protobuf-lite message whose only field, value_, starts as an empty
 * string. q answers the runtime with instances, a builder from DefaultInstanceBuilder id 2 (which
 * maps back to this class), the shared default, the one-field table or a lazily made parser.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class ValueWrapper extends GeneratedMessageLite
{
    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_;
    private static final ValueWrapper DEFAULT_INSTANCE;
    private static volatile Parser<ValueWrapper> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(ValueWrapper.class, DEFAULT_INSTANCE = new ValueWrapper());
    }

    public ValueWrapper()
    {
        // Starting from an empty string keeps value_ non-null on new and default instances.
        this.value_ = "";
    }

    public static ValueWrapper getDefaultInstance()
    {
        return ValueWrapper.DEFAULT_INSTANCE;
    }

    @Override
    public final Object q(final int methodToInvoke)
    {
        switch (MethodDispatch.select(methodToInvoke))
        {
            case 1:
                return null;
            case 3:
                return new ValueWrapper();
            case 4:
                return new DefaultInstanceBuilder(2);
            case 5:
                return ValueWrapper.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                // The class has no bitField0_ word, so the table names value_ alone.
                return new RawMessageInfo(ValueWrapper.DEFAULT_INSTANCE, "", new Object[] { "value_" });
            case 6:
            {
                final Parser<ValueWrapper> parser = ValueWrapper.PARSER;
                if (parser == null)
                {
                    // The re-check under the class lock keeps one parser per class even when first
                    // calls race.
                    synchronized (ValueWrapper.class) {
                        final Parser<ValueWrapper> parser2 = ValueWrapper.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(ValueWrapper.DEFAULT_INSTANCE);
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
