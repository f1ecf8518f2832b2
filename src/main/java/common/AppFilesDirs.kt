package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme2.IconResource

/**
 * A one-shot view event of the delete-account reauthentication screen, held in its state until the
 * screen reports it handled.
 */
abstract class AppFilesDirs {
    companion object {
        /**
         * [icon] in [iconColor] ([selectedColor] while [selected]) on a [size] circle of
         * [containerColor]; a tap calls [onClick] while [enabled].
         */
        @JvmStatic
        @JvmName("longSlider")
        @Composable
        fun longSlider(
            iconColor: Color,
            size: Dp,
            selectedColor: Color,
            icon: IconResource,
            containerColor: Color,
            enabled: Boolean,
            selected: Boolean,
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
        ) {
            IconButton(onClick = onClick, modifier = modifier.size(size).background(containerColor, CircleShape), enabled = enabled) {
                Icon(painterResource(icon.id), contentDescription = null, tint = if (selected) selectedColor else iconColor)
            }
        }

        /**
         * A checkbox ([isChecked]) and an open/closed mark ([isExpanded]) in one selectable row
         * ([isSelected]); a tap calls [onClick] while [isEnabled].
         */
        @JvmStatic
        @Composable
        fun toggleComposition(
            isEnabled: Boolean,
            isChecked: Boolean,
            isSelected: Boolean,
            isExpanded: Boolean,
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
        ) {
            Row(modifier.selectable(selected = isSelected, enabled = isEnabled, onClick = onClick)) {
                Checkbox(checked = isChecked, onCheckedChange = null, enabled = isEnabled)
                Icon(if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}
