/*
 * Holds an exercise graph: segments keyed by id, an adjacency map, and the starting segment's id.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseGraphData(
    val beginSegmentId: String,
    val vertices: Map<String, ExerciseSegment>,
    val adjacency: Map<String, Map<String, Set<Int>>>
) {
    /**
     * Evaluated at construction, so an id missing from vertices throws there.
     */
    val beginSegment = vertices[beginSegmentId]!!
}
