package remoteconfig

/**
 * The arms of the hypnotizability test clarity A/B test; the ordinal is the variant number sessions
 * record.
 */
enum class AbHypnotizabilityTestClarity {
    Baseline,
    Variant,
}
