/*
 * Argument builders for navigation routes, each setting the NavType and nullability of one route
 * argument.
 */
package app.navigation.onboarding

import V2.K_2
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import survey2.OnboardingSurveyArgs

val goalIdArg: NavArgumentBuilder.() -> Unit = {
    type = K_2(OnboardingSurveyArgs::class.java)
}
/**
 * Nullable, so a route can be opened without a question id.
 */
val questionIdArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
val surveyArgsArg: NavArgumentBuilder.() -> Unit = {
    type = K_2(OnboardingSurveyArgs::class.java)
}
val nullableStringArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
val stringArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
