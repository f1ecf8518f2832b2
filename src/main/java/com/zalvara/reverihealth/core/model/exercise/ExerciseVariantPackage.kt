/*
 * Holds one exercise variant's package, whose two graphs may be absent. Its graphVersion and
 * audioZipVersion implement members of ExerciseVersions.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonClass
import app.exercise2.ImprovedWhen
import app.exercise2.InteractionMode

/**
 * With generateAdapter, Moshi resolves this class to ExerciseVariantPackageJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public data class ExerciseVariantPackage(
    public val exerciseId: String,
    public val variantId: String,
    public override val graphVersion: Int,
    public override val audioZipVersion: Int,
    public val interactiveGraph: ExerciseGraphData?,
    public val nonInteractiveGraph: ExerciseGraphData?,
    public val hasNightMode: Boolean,
    public val isImprovedWhen: ImprovedWhen,
    public val interactivityTypes: List<InteractionMode>,
) : ExerciseVersions
