/*
 * Declares two constant lists of field names; each entry is a dotted path under onboarding, and
 * the second list holds two of them.
 */
package app.session;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OnboardingFieldNames {
    public static final List<String> discoveryChannelFields = CollectionsKt.listOf("onboarding.discoveryChannel");
    public static final List<String> onboardingExitFields = CollectionsKt.listOf("onboarding.exitAction", "onboarding.onboardedAt");
}
