/*
 * Holds one constant list of three field names and declares nothing else.
 */
package app.session;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RedeemFieldNames {
    public static final List<String> fieldNames = CollectionsKt.listOf("url", "validExerciseIds", "redeemed");
}
