/*
 * Content for the paywall: a title, a list of value props, and a user testimonial with its
 * author's name.
 */
package app.payments.model

import app.holder.TextHolder2
import list.MainNavDestinationList

data class PaymentsViewState(
    val title: TextHolder2,
    val valueProps: MainNavDestinationList<ExerciseValue>,
    val userTestimonialText: TextHolder2,
    val userTestimonialName: TextHolder2
)
