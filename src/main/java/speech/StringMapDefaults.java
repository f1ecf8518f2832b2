/*
 * Builds, at class load, one shared f0_2 that takes Y0_2.STRING for both of its type arguments;
 * SpeechContext uses it for its annotations map.
 */
package speech;

import com.google.protobuf.U0_2;
import com.google.protobuf.Y0_2;
import com.google.protobuf.f0_2;

public abstract class StringMapDefaults {
    public static final f0_2 defaultEntry;

    static {
        U0_2 stringType = Y0_2.STRING;
        defaultEntry = new f0_2(stringType, stringType, "");
    }
}
