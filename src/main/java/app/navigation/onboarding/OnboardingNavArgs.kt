package app.navigation.onboarding

import androidx.navigation.NavType.EnumType
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import survey2.OnboardingSurveyArgs

/**
 * Uses the same type as surveyArgsArg, so the goal travels as OnboardingSurveyArgs.
 */
val goalIdArg: NavArgumentBuilder.() -> Unit = {
    type = EnumType(OnboardingSurveyArgs::class.java)
}
/**
 * Nullable to match the optional questionId.
 */
val questionIdArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
val surveyArgsArg: NavArgumentBuilder.() -> Unit = {
    type = EnumType(OnboardingSurveyArgs::class.java)
}
val nullableStringArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
/**
 * Unlike nullableStringArg, this argument cannot be null.
 */
val stringArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
