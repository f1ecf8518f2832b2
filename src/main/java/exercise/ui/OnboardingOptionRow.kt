/*
 * Draws the body of an option card as a full-width box wrapping a padded column with the header,
 * the description and, under a condition, a duration selector. It holds no state of its own. The
 * caller supplies selectedOption, and taps on the selector flow back out through onOptionSelected.
 * Card taps go to onClick only when clickable is set.
 */
package exercise.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.AppText
import app.holder.UiText
import app.interaction.SessionLengthOption
import app.options.OptionHeader
import app.options.OptionSelector
import app.strings.textOrEmpty
import app.theme2.AppTheme
import app.theme2.IconResource
import kotlinx.collections.immutable.ImmutableList

// Content of an onboarding option card: header, description and, when there is more than one duration, the duration selector.
@Composable
internal fun OnboardingOptionRowContent(
    style: IconResource,
    title: UiText,
    subtitle: UiText?,
    caption: UiText?,
    description: UiText,
    options: ImmutableList<SessionLengthOption>,
    showOptions: Boolean,
    selectedOption: String,
    onOptionSelected: (String) -> Unit,
    clickable: Boolean,
    onClick: () -> Unit,
) {
    // Modifier.clickable is added only when clickable is true. Otherwise the modifier passes
    // through unchanged, so the card has no click handling or ripple.
    Box(modifier = Modifier.fillMaxWidth().let { if (clickable) it.clickable(onClick = onClick) else it }) {
        // animateContentSize comes before padding, so the column's height animates when the
        // selector block appears or disappears.
        Column(modifier = Modifier.animateContentSize().padding(AppTheme.spacing.extraLarge)) {
            OptionHeader(style, title, subtitle, caption)
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            AppText(
                text = description.textOrEmpty(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )

            // Both conditions must hold. Two options with showOptions false show nothing, and a
            // single option with showOptions true shows nothing either, since there is nothing to
            // choose.
            if (options.size > 1 && showOptions) {
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                AppText(text = stringResource(R.string.session_duration_info), color = AppTheme.colors.textPrimary, style = AppTheme.typography.label)
                Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                // The selector only reflects the passed selectedOption, so the caller must update
                // it after onOptionSelected for a new choice to show.
                OptionSelector(options = options, selectedOption = selectedOption, onOptionSelected = onOptionSelected)
            }
        }
    }
}
