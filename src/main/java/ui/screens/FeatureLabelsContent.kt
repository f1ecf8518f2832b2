/*
 * Shows a vertical column of sample labels: plain labels, one with an icon, one with Medium
 * elevation, and a tag label, spaced by the theme's spacing values.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.LocalAppSpacing
import app.theme2.ThemeIcons
import common.Label
import common.TagLabel

@Composable
fun FeatureLabelsContent() {
    // Read from the composition local, so the padding and gaps follow whichever spacing the theme
    // provides.
    val spacing = LocalAppSpacing.current
    Column(
        modifier = Modifier.padding(spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Label(text = "8 - 11 min")
        Label(text = "3 min", icon = ThemeIcons.notifications)
        Label(text = "Small")
        // Only this label sets elevation; the others use Label's default.
        Label(text = "Medium", elevation = ElevationSet.Medium)
        TagLabel(text = "Brand")
    }
}
