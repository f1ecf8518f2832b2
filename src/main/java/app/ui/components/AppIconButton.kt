package app.ui.components

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import app.theme2.IconResource
import speech.ViewEvent

/** The app's icon button: [icon] in a button that calls [onClick] when tapped. */
@Composable
fun AppIconButton(icon: IconResource, onClick: () -> Unit) =
    ViewEvent.toggleSwitch(enabled = true, state = icon, color = LocalContentColor.current, onClick = onClick)
