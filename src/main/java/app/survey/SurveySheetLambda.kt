/*
 * Shows SurveySheet with progress and screen lambdas built for one of two variants. Both dismiss
 * callbacks go to onDismiss: the first passes null and the second forwards its goalId.
 */
package app.survey

import O.e0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class SurveySheetLambda(
    val onDismiss: (Any?) -> Unit,
    val state: e0_2,
    val variant: Int,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Only 0 picks the first branch, so any other variant, for example 2, reaches both helper
        // lambdas as 1.
        when (variant) {
            0 -> {
                SurveySheet(
                    contentPadding,
                    { this.onDismiss(null) },
                    { goalId -> this.onDismiss(goalId) },
                    SurveyProgressLambda(state, 0),
                    { with(SurveyScreenLambda(state, 0)) { ComposeContent() } },
                )
                return
            }
            else -> {
                SurveySheet(
                    contentPadding,
                    { this.onDismiss(null) },
                    { goalId -> this.onDismiss(goalId) },
                    SurveyProgressLambda(state, 1),
                    { with(SurveyScreenLambda(state, 1)) { ComposeContent() } },
                )
                return
            }
        }
    }
}
