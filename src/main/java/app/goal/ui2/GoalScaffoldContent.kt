/*
 * Builds a screen layout for goal flows: the top bar is filled from the header, navigation
 * handlers and loading flags, and the bottom bar holds a footer built from the progress and text
 * values.
 */
package app.goal.ui2

import androidx.compose.runtime.Composable
import app.flow.SelectionContentLambda
import app.holder.TextHolder2
import app.ui.content2.Animation
import app.ui.layout.ClickableCard

class GoalScaffoldContent(
    private val isLoading: Boolean,
    private val showIcon: Boolean,
    private val header: TextHolder2,
    private val onBack: () -> Unit,
    private val onSkip: () -> Unit,
    private val progress: Int,
    private val subtitle: String,
    private val isFinal: Boolean,
    private val body: TextHolder2,
    private val footer: TextHolder2,
    private val onNext: () -> Unit,
) {
    @Composable
    fun Content(contentPadding: Animation) {
        ClickableCard.ScreenLayout(
            topBar = { SelectionContentLambda(header, onBack, onSkip, isLoading, showIcon).render() },
            contentPadding = contentPadding,
            bottomBar = { footerPadding ->
                GoalFooterContent(progress, subtitle, isFinal, body, footer, onNext).Content(footerPadding)
            }
        )
    }
}
