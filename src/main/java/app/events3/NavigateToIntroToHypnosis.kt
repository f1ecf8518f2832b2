/*
 * ActionEvent subclass holding one goal id; being a data class, equal ids mean equal events.
 */
package app.events3

import app.work.ActionEvent

data class NavigateToIntroToHypnosis(val goalId: String) : ActionEvent()
