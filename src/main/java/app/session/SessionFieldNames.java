/*
 * Declares three constant field-name lists typed with the raw List, so Java callers get Object
 * elements; only endFields has two entries.
 */
package app.session;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SessionFieldNames {
    public static final List onboardingPathFields = CollectionsKt.listOf("selectedOnboardingPath");
    public static final List startedAtFields = CollectionsKt.listOf("startedAt");
    public static final List endFields = CollectionsKt.listOf("endedAt", "endData");
}
