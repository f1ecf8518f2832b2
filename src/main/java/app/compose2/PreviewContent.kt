/*
 * Bundles sample bottom sheet layouts for previews. Each data object of the sealed class draws one
 * fixed arrangement through the shared renderPreview, so a caller picks a case and calls it inside
 * composition. The objects hold no state and take no input.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.ActionBottomSheetItem
import app.common.Text
import app.contact.WhatsAppContactOption
import app.theme2.AppSpacing
import app.theme2.AppTheme
import app.theme2.ThemeIcons

/**
 * Sealed class defining preview configurations for bottom sheet composables.
 */
internal sealed class PreviewContent {

    /**
     * Must run in a composable context. Each subclass draws its whole sample here from hard-coded
     * values.
     */
    @Composable
    abstract fun renderPreview()

    data object ContactOptions : PreviewContent() {
        @Composable
        override fun renderPreview() {
            WhatsAppContactOption(selected = true, iconSize = 24)
        }
    }

    /**
     * Two rows that pair a badge label with a title. The second row adds the renewal trailing
     * icon.
     */
    data object MembershipRenewal : PreviewContent() {
        @Composable
        override fun renderPreview() {
            Column {
                ActionBottomSheetItem(
                    title = "Yearly",
                    badgeText = "Membership Plan"
                )
                ActionBottomSheetItem(
                    title = "12/03/2023",
                    trailingIcon = ThemeIcons.renewal,
                    badgeText = "Renews on",
                )
            }
        }
    }

    /**
     * The fullest sample: a header, then rows showing the selected, recolored, plain and
     * leading-icon variants.
     */
    data object Default : PreviewContent() {
        @Composable
        override fun renderPreview() {
            Column {
                // The header padding follows the theme in scope: it reads the current
                // AppTheme.typeScaleSmall value as AppSpacing instead of using a fixed size.
                Text(
                    text = "Support",
                    modifier = Modifier.padding(horizontal = (AppTheme.typeScaleSmall.current as AppSpacing).horizontalPadding)
                )
                ActionBottomSheetItem(
                    title = "Contact",
                    leadingIcon = ThemeIcons.contact,
                    selected = true
                )
                ActionBottomSheetItem(
                    title = "Item enabled",
                    textColor = GradientStyles.highlight
                )
                ActionBottomSheetItem(
                    title = "FAQs",
                )
                ActionBottomSheetItem(title = "List item 1", leadingIcon = ThemeIcons.listItem)
                ActionBottomSheetItem(title = "List item 2", leadingIcon = ThemeIcons.listItem)
                ActionBottomSheetItem(title = "List item 3", leadingIcon = ThemeIcons.listItem)
            }
        }
    }
}
