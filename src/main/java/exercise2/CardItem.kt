/*
 * Builds composable BoxScope content lambdas for an exercise card from an ExerciseSelectionItem:
 * badge overlays and a subtitle line.
 */
package exercise2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme2.LocalIconSizes
import app.ui.components.HolderText
import app.ui.components.TagLabel
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.BoxScope

object CardItem {
    // Free label and bell icon shown on an exercise card
    fun freeCard(item: ExerciseSelectionItem): @Composable BoxScope.() -> Unit = {
        if (item.isLocked) {
            // The free tag is drawn only while item.isLocked is true.
            TagLabel(stringResource(R.string.common_free))
        }
        if (item.isBellVisible) {
            // Decorative, with no content description; its size comes from the theme's medium icon
            // size read through LocalIconSizes.
            Icon(
                painter = painterResource(R.drawable.ic_bell),
                contentDescription = null,
                modifier = Modifier.size(LocalIconSizes.current.medium.dp)
            )
        }
    }

    /**
     * Renders only the item's subtitle holder as text.
     */
    fun subtext(item: ExerciseSelectionItem): @Composable BoxScope.() -> Unit = {
        HolderText(item.subtitle)
    }
}
