/*
 * ActionEvent subclass holding one exercise id; being a data class, equal ids mean equal events.
 */
package app.events3

import app.work.ActionEvent

data class NavigateToExercise(val exerciseId: String) : ActionEvent()
