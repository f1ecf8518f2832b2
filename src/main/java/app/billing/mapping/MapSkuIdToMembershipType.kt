package app.billing.mapping

/**
 * The SKU id to plan mapping (MappingFunction index 4, parsePlanPeriod), as the product mappers
 * name it.
 */
typealias MapSkuIdToMembershipType = MappingFunction
