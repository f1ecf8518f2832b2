/*
 * Models a stored record of one run through a program: its start and end times, an end summary,
 * and the tips, sessions and tasks completed. Every field has a default, so the Firestore mapper
 * can build each type through a no-argument constructor.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

@Keep
data class EvvoFenEntity(
    val id: String? = null,
    @ServerTimestamp val startedAt: Date? = null,
    @ServerTimestamp val endedAt: Date? = null,
    val endData: EndData? = null,
    val completedTips: List<String> = emptyList(),
    val completedSessions: List<Session> = emptyList(),
    val selectedOnboardingPath: String? = null,
    val completedTasks: List<Task> = emptyList(),
) {
    @Keep
    data class EndData(
        val status: Status? = null,
        val sessionsCompleted: Int? = null,
        val tipsCompleted: Int? = null,
        val tasksCompleted: Int? = null,
        val daysCompleted: List<Int>? = null,
    )

    @Keep
    enum class Status {
        /**
         * These names set the strings stored for each constant in place of the constant names.
         */
        @PropertyName("completed")
        Completed,

        @PropertyName("not_completed")
        NotCompleted,
    }

    @Keep
    data class Session(
        val sessionId: String? = null,
        val exerciseId: String? = null,
        val completedAt: Date? = null,
        @JvmField val isInteractive: Boolean? = null,
    )

    @Keep
    data class Task(
        val type: String? = null,
        val dayIndex: Int? = null,
        val completedAt: Date? = null,
        val session: Session? = null,
    )

    /**
     * Both flags depend only on whether the matching timestamp is present.
     */
    val isFinished: Boolean
        get() = endedAt != null

    val isStarted: Boolean
        get() = startedAt != null
}
