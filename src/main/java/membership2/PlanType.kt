package membership2

/**
 * The plan period of a product id (MappingFunction.parsePlanPeriod): Monthly, Yearly, Lifetime or
 * Unknown.
 */
typealias PlanType = app.exercise.model.MembershipType
