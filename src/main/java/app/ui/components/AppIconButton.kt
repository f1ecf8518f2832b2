package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme2.IconResource

/** The app's icon button: [icon] in a button that calls [onClick] when tapped. */
@Composable
fun AppIconButton(icon: IconResource, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(icon.id), contentDescription = null)
    }
}
