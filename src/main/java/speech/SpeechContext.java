/*
 * Describes a speech context as a protobuf-lite message: identifying strings, a list of Phrase
 * messages with a float boost, timestamps, an annotation map, an etag, key names, a reconciling
 * flag and a state code. addPhrases appends into a given instance after making its list mutable,
 * and getPhrases exposes the stored list. q gives the library the field layout, instances, a
 * SpeechContextBuilder, the default or a shared parser. The default is created and registered at
 * class load, before any builder or parser can be derived from it.
 */
package speech;

import app.navigation8.GraphRunnerImpl;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

import java.util.List;

public final class SpeechContext extends GeneratedMessageLite {
    public static final int ANNOTATIONS_FIELD_NUMBER = 10;
    public static final int BOOST_FIELD_NUMBER = 4;
    public static final int CREATE_TIME_FIELD_NUMBER = 6;
    public static final int DELETE_TIME_FIELD_NUMBER = 8;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 5;
    public static final int ETAG_FIELD_NUMBER = 11;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 9;
    public static final int KMS_KEY_NAME_FIELD_NUMBER = 13;
    public static final int KMS_KEY_VERSION_NAME_FIELD_NUMBER = 14;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int PHRASES_FIELD_NUMBER = 3;
    public static final int RECONCILING_FIELD_NUMBER = 12;
    public static final int STATE_FIELD_NUMBER = 15;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int UPDATE_TIME_FIELD_NUMBER = 7;
    private static final SpeechContext DEFAULT_INSTANCE = new SpeechContext();
    /**
     * Holds presence bits for optional fields such as the Timestamp references, which start null.
     */
    private int bitField0_;
    private float boost_;
    private Timestamp createTime_;
    private Timestamp deleteTime_;
    private Timestamp expireTime_;
    private boolean reconciling_;
    private int state_;
    private Timestamp updateTime_;
    private MapFieldLite annotations_ = MapFieldLite.b;
    private String name_ = "";
    private String uid_ = "";
    /**
     * Elements are Phrase messages, as the field table below declares.
     */
    private Internal.ProtobufList phrases_ = ProtobufArrayList.d;
    private String displayName_ = "";
    private String etag_ = "";
    private String kmsKeyName_ = "";
    private String kmsKeyVersionName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SpeechContext.class, DEFAULT_INSTANCE);
    }

    /**
     * Each call appends exactly one phrase and keeps duplicates, so adding the same Phrase twice
     * to a fresh context gives a list of size 2; the receiver is null-checked first.
     */
    public static void addPhrases(SpeechContext builderForValue, Phrase value) {
        builderForValue.getClass();
        Internal.ProtobufList phrases = builderForValue.phrases_;
        // Replace an immutable list with a mutable copy before adding
        if (!((AbstractProtobufList) phrases).a) {
            builderForValue.phrases_ = GeneratedMessageLite.mutableCopy(phrases);
        }
        // Runs after any copy, so the append lands in the list now stored in the field.
        builderForValue.phrases_.add(value);
    }

    public static SpeechContextBuilder newBuilder() {
        // Throws ClassCastException unless p() returns a SpeechContextBuilder.
        return (SpeechContextBuilder) DEFAULT_INSTANCE.p();
    }

    public final List getPhrases() {
        // Returns the stored list object, not a copy.
        return this.phrases_;
    }

    @Override
    public final Object q(int method) {
        switch (GraphRunnerImpl.methodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fields run in number order from name_ 1 to state_ 15; Phrase.class follows
                // phrases_ as its element type, and StringMapDefaults.defaultEntry follows
                // annotations_ as its map entry default.
                Object[] fieldInfo = {"bitField0_", "name_", "uid_", "phrases_", Phrase.class, "boost_", "displayName_", "createTime_", "updateTime_", "deleteTime_", "expireTime_", "annotations_", StringMapDefaults.defaultEntry, "etag_", "reconciling_", "kmsKeyName_", "kmsKeyVersionName_", "state_"};
                SpeechContext speechContext = DEFAULT_INSTANCE;
                return new RawMessageInfo(speechContext, "", fieldInfo);
            case 3:
                return new SpeechContext();
            case 4:
                return new SpeechContextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation, so concurrent first calls still share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpeechContext.class) {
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
