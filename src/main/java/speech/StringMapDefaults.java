package speech;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public abstract class StringMapDefaults {
    public static final MapEntryLite defaultEntry;

    static {
        FieldType stringType = FieldType.STRING;
        defaultEntry = new MapEntryLite(stringType, stringType, "");
    }
}
