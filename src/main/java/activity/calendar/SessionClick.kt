/*
 * Click event carrying the exercise identifier of the tapped session.
 */
package activity.calendar

data class SessionClick(
    val exerciseId: String
): ClickEvent()
