/*
 * Builds one shared f0_2 at class load from Y0_2.STRING, passed twice, and an empty string.
 */
package speech;

import com.google.protobuf.U0_2;
import com.google.protobuf.Y0_2;
import com.google.protobuf.f0_2;

public abstract class ProtoStrings
{
    public static final f0_2 STRING_DEFAULT;

    static
    {
        final U0_2 string = Y0_2.STRING;
        STRING_DEFAULT = new f0_2(string, string, "");
    }
}
