/*
 * Holds a phrase's text and a float boost as a protobuf-lite message. setValue writes the text
 * straight into the instance it is given. q serves the library's runtime requests with metadata,
 * fresh instances, a PhraseBuilder, the registered default or one shared parser.
 */
package speech;

import app.navigation8.GraphRunnerImpl;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Phrase extends GeneratedMessageLite {
    public static final int BOOST_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final Phrase DEFAULT_INSTANCE = new Phrase();
    private float boost_;
    private String value_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Phrase.class, DEFAULT_INSTANCE);
    }

    public static void setValue(Phrase builderForValue, String value) {
        builderForValue.getClass();
        // A null value throws NullPointerException here, before assignment, so this method never
        // leaves value_ null.
        value.getClass();
        builderForValue.value_ = value;
    }

    public static PhraseBuilder newBuilder() {
        // The cast throws ClassCastException unless p() returns a PhraseBuilder.
        return (PhraseBuilder) DEFAULT_INSTANCE.p();
    }

    @Override
    public final Object q(int method) {
        switch (GraphRunnerImpl.methodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Listed in field-number order, value_ (1) then boost_ (2); the strings must match
                // the private field names above.
                Object[] fieldInfo = {"value_", "boost_"};
                Phrase phrase = DEFAULT_INSTANCE;
                return new RawMessageInfo(phrase, "", fieldInfo);
            case 3:
                return new Phrase();
            case 4:
                return new PhraseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read avoids the lock once PARSER is set,
                // and the second check under the lock stops two threads from each publishing a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Phrase.class) {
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
