/*
 * Keeps the repository and builds a single AbHypnotizabilityTestClarityLookup from this provider,
 * the first time configSettings is read.
 */
package app.remoteconfig

import com.zalvara.reverihealth.core.data.repository.config.AbHypnotizabilityTestClarityLookup

class RemoteConfigProvider(val remoteConfigRepository: RemoteConfigRepository) {
    val configSettings by lazy {
        AbHypnotizabilityTestClarityLookup(
            this
        )
    }
}
