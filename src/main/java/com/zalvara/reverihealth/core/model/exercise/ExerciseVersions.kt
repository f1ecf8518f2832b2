package com.zalvara.reverihealth.core.model.exercise

/**
 * The versions of an exercise variant's graph and audio that a session was played with.
 */
interface ExerciseVersions {
    val graphVersion: Int
    val audioZipVersion: Int
}
