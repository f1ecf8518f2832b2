package speech;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public abstract class ProtoStrings
{
    public static final MapEntryLite STRING_DEFAULT;

    static
    {
        final FieldType string = FieldType.STRING;
        STRING_DEFAULT = new MapEntryLite(string, string, "");
    }
}
