/*
 * Exception holding the membership type whose offering lookup failed, with that type also written
 * into its message.
 */
package com.zalvara.reverihealth.core.data.repository

import app.exercise.model.MembershipType

data class RetainEvvetiaOfferingNotFound(
    val membershipType: MembershipType
) : Exception("RetainEvvetiaOffering not found for membership $membershipType")
