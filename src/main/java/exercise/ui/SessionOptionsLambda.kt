package exercise.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.holder.TextHolder
import app.interaction.SessionLengthOption
import exercise.ui.OnboardingOptionRow
import app.theme2.AppTheme
import app.theme2.LocalSpacing
import kotlinx.collections.immutable.persistentListOf

/** Composable content blocks for the session option cards. */
internal object SessionOptionsLambda {

    // Fixed 4.dp box.
    val placeholderBox: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(4.dp),
        )
    }

    // The three session option cards, stacked.
    val optionsPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(LocalSpacing.current.large),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        ) {
            // Interacting, recommended.
            OnboardingOptionRow(
                style = AppTheme.interactingIcon,
                title = TextHolder("Interacting"),
                subtitle = null,
                caption = TextHolder("Recommended"),
                description = TextHolder("Interact with Dr. Alder by speaking or tapping your responses."),
                options = persistentListOf(
                    SessionLengthOption("regular", TextHolder("9 - 10 min")),
                    SessionLengthOption("short", TextHolder("6 - 8 min")),
                ),
            )

            // Listening, with the duration choice shown and "regular" selected.
            OnboardingOptionRow(
                style = AppTheme.listeningIcon,
                title = TextHolder("Listening"),
                subtitle = null,
                caption = null,
                description = TextHolder("Listen to Dr. Alder with no need to interact with the app."),
                options = persistentListOf(
                    SessionLengthOption("regular", TextHolder("9 - 10 min")),
                    SessionLengthOption("short", TextHolder("6 - 8 min")),
                ),
                showOptions = true,
                selectedOption = "regular",
            )

            // Single duration option with a subtitle and the recommended badge.
            OnboardingOptionRow(
                style = AppTheme.listeningIcon,
                title = TextHolder("Interacting"),
                subtitle = TextHolder("5 - 11 min"),
                caption = TextHolder("Recommended"),
                description = TextHolder("Listen to Dr. Alder with no need to interact with the app."),
                options = persistentListOf(SessionLengthOption("regular", TextHolder("1 min"))),
            )
        }
    }
}
