package app.navigation

import navigation.NavDestinationType

/**
 * A survey screen's route: which survey ([type]) and which of its questions ([questionId], null
 * for the first).
 */
abstract class Destination(
    val route: String,
    val type: NavDestinationType,
    open val questionId: String?,
) {
    fun currentQuestionId(): String? = questionId
}
