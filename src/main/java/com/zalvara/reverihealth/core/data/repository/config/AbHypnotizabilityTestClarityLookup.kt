/*
 * Reads the A/B test string from remote config on each call and maps it to a clarity variant, with
 * Baseline as the fallback.
 */
package com.zalvara.reverihealth.core.data.repository.config

import remoteconfig.AbHypnotizabilityTestClarity
import app.remoteconfig.RemoteConfigProvider

class AbHypnotizabilityTestClarityLookup(private val holder: RemoteConfigProvider) :
    () -> AbHypnotizabilityTestClarity {
    override fun invoke(): AbHypnotizabilityTestClarity {
        val variantName =
            holder.remoteConfigRepository
                .remoteConfig
                .getString(RemoteConfigVariable.AbHypnotizabilityTestClarity.key)

        // The match is exact and case-sensitive against Variant's name, so any other string, such
        // as "control", yields Baseline.
        return if (variantName == AbHypnotizabilityTestClarity.Variant.name) {
            AbHypnotizabilityTestClarity.Variant
        } else {
            AbHypnotizabilityTestClarity.Baseline
        }
    }
}
