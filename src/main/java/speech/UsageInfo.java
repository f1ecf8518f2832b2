/*
 * Holds a single billed-duration value as a protobuf-lite message. Callers get the shared default
 * through getDefaultInstance, and q gives the library metadata, instances, a builder, the default
 * or a parser.
 */
package speech;

import app.navigation8.GraphRunnerImpl;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class UsageInfo extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    public static final int TOTAL_BILLED_DURATION_FIELD_NUMBER = 6;
    private static final UsageInfo DEFAULT_INSTANCE = new UsageInfo();
    private int bitField0_;
    /**
     * Starts null; bitField0_ carries its presence bit.
     */
    private Duration totalBilledDuration_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UsageInfo.class, DEFAULT_INSTANCE);
    }

    public static UsageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object q(int method) {
        switch (GraphRunnerImpl.methodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ first, then the duration field, which is number 6.
                Object[] fieldInfo = {"bitField0_", "totalBilledDuration_"};
                UsageInfo usageInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(usageInfo, "", fieldInfo);
            case 3:
                return new UsageInfo();
            case 4:
                // Builder request yields a DefaultInstanceBuilder made with the argument 4.
                return new DefaultInstanceBuilder(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Builds the parser once; the locked re-check prevents a second one when threads
                // race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UsageInfo.class) {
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
