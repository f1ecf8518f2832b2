/*
 * Renders one part of an exercise item inside a Row. The kind given at construction picks between
 * an optional icon and the subtitle text.
 */
package exercise.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalIconSizes
import app.ui.components.HolderText

class ExerciseItemContent(private val kind: Int, private val item: ExerciseItem) {
    // kind 0: bell icon shown on the card; any other kind: the subtitle label.
    val render: @Composable RowScope.() -> Unit = {
        when (kind) {
            0 -> {
                // With kind 0, nothing is drawn unless isBellVisible is true. The icon uses a
                // fixed resource id, a null contentDescription that accessibility services skip,
                // and the medium size from LocalIconSizes.
                if (item.isBellVisible) {
                    Icon(
                        painter = painterResource(2131231044),
                        contentDescription = null,
                        modifier = Modifier.size(LocalIconSizes.current.medium.dp)
                    )
                }
            }

            else -> {
                // subtitle may be null and is passed to HolderText unchanged.
                HolderText(item.subtitle)
            }
        }
    }
}
