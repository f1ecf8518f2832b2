/*
 * Describes a stored resource as a protobuf-lite message: identifying strings, a list of wrapped
 * items, four timestamps, an annotation map, an etag, key names, a reconciling flag and a state
 * code. Only the shared default is exposed directly. q is how the library reaches the field
 * layout, fresh instances, a builder, that default or a parser, and the default is registered as
 * soon as the class loads.
 */
package speech;

import app.navigation8.GraphRunnerImpl;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

public final class Resource extends GeneratedMessageLite {
    public static final int ANNOTATIONS_FIELD_NUMBER = 10;
    public static final int CREATE_TIME_FIELD_NUMBER = 6;
    public static final int DELETE_TIME_FIELD_NUMBER = 8;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
    public static final int ETAG_FIELD_NUMBER = 11;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 9;
    public static final int ITEMS_FIELD_NUMBER = 5;
    public static final int KMS_KEY_NAME_FIELD_NUMBER = 13;
    public static final int KMS_KEY_VERSION_NAME_FIELD_NUMBER = 14;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int RECONCILING_FIELD_NUMBER = 12;
    public static final int STATE_FIELD_NUMBER = 15;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int UPDATE_TIME_FIELD_NUMBER = 7;
    private static final Resource DEFAULT_INSTANCE = new Resource();
    /**
     * Tracks presence bits for fields such as the Timestamp references, which start null.
     */
    private int bitField0_;
    private Timestamp createTime_;
    private Timestamp deleteTime_;
    private Timestamp expireTime_;
    private boolean reconciling_;
    /**
     * Held as an int code rather than an enum object.
     */
    private int state_;
    private Timestamp updateTime_;
    private MapFieldLite annotations_ = MapFieldLite.b;
    private String name_ = "";
    private String uid_ = "";
    private String displayName_ = "";
    /**
     * Element type is given as ValueWrapper in the field table below.
     */
    private Internal.ProtobufList items_ = ProtobufArrayList.d;
    private String etag_ = "";
    private String kmsKeyName_ = "";
    private String kmsKeyVersionName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Resource.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the one shared registered instance, not a new object.
     */
    public static Resource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object q(int method) {
        switch (GraphRunnerImpl.methodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fields run in number order from name_ 1 to state_ 15; ValueWrapper.class after
                // items_ gives its element type, and ProtoStrings.STRING_DEFAULT after
                // annotations_ supplies its map entry default.
                Object[] fieldInfo = {"bitField0_", "name_", "uid_", "displayName_", "items_", ValueWrapper.class, "createTime_", "updateTime_", "deleteTime_", "expireTime_", "annotations_", ProtoStrings.STRING_DEFAULT, "etag_", "reconciling_", "kmsKeyName_", "kmsKeyVersionName_", "state_"};
                Resource resource = DEFAULT_INSTANCE;
                return new RawMessageInfo(resource, "", fieldInfo);
            case 3:
                return new Resource();
            case 4:
                // Returns a DefaultInstanceBuilder made with the argument 1 instead of a
                // Resource-specific builder type.
                return new DefaultInstanceBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids reading the volatile field twice on the fast path, and the
                // locked re-check ensures a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Resource.class) {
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
